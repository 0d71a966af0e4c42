// Stand-in for a minified helper of an outside library: a StringBuilder that starts with the text.
package Jni;

public class i {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
