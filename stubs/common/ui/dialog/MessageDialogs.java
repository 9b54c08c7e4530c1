// Stand-in for common.ui.dialog.MessageDialogs (an outside dialog helper, not in the tree): shows
// the message as a short toast through the application.
package common.ui.dialog;

import android.widget.Toast;

import com.st.voice.BaseApplication;

public final class MessageDialogs {
    public static void showMessageDialog(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
