// Stand-in for the app SDK's result callback (minified name kept): success, a message and the data.
package stark.common.base;

import androidx.annotation.Nullable;

public interface a<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
