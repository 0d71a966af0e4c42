// Stand-in for the video library's editor: runs each edit through Debian's ffmpeg on a background
// thread, with progress read from ffmpeg's own progress output; ffprobe reads media facts.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EpEditor {

    public static void reverse(String input, String output, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", input));
        if (videoReverse) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (audioReverse) {
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        args.add(output);
        execCmd(args, durationMs(input), listener);
    }

    /** Runs ffmpeg with the arguments, the last of which is the output file. */
    public static void execCmd(List<String> args, long durationMs, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostats", "-progress", "pipe:1"));
            cmd.addAll(args);
            try {
                Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (line.startsWith("out_time_us=") && durationMs > 0 && !line.endsWith("N/A")) {
                            long us = Long.parseLong(line.substring(12));
                            listener.onProgress(Math.max(0f, Math.min(1f, us / 1000f / durationMs)));
                        }
                    }
                }
                File out = new File(args.get(args.size() - 1));
                if (process.waitFor() == 0 && out.length() > 0) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            } catch (Exception e) {
                listener.onFailure();
            }
        }).start();
    }

    /** Prints the asked entries of a media file with ffprobe, as comma-separated values. */
    public static String probe(String path, String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.addAll(Arrays.asList("-of", "csv=p=0", path));
        try {
            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = reader.readLine();
                process.waitFor();
                return line == null ? "" : line.trim();
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static long durationMs(String path) {
        try {
            return Math.round(Double.parseDouble(probe(path, "-show_entries", "format=duration")) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
