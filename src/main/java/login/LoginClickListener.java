/*
 * Sends a login request when the button is tapped. It reads both fields at that moment and sets
 * the holder's loading flag before the call starts. A tap that arrives while the flag is true is
 * dropped, so only one request runs at a time.
 */
package login;

import android.view.View;
import android.widget.EditText;

import app.net.NetClient;

/**
 * The login button: sends the two fields with UserApi.login (LoginTask). Taps while a call runs are ignored.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final ScrollHolder holder;
    public final EditText username;
    public final EditText password;

    public LoginClickListener(ScrollHolder holder, EditText username, EditText password) {
        this.holder = holder;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void onClick(View view) {
        // A null flag counts as not loading, because Boolean.TRUE.equals is false for null.
        if (Boolean.TRUE.equals(this.holder.loading.getValue())) {
            return;
        }
        // The flag is set before the call starts, so a second tap during this click's request
        // returns early.
        this.holder.loading.setValue(true);
        // The text is copied now, so edits made during the call do not change the request; the
        // trailing null is the continuation slot.
        LoginTask task = new LoginTask(this.holder, this.username.getText().toString(),
                this.password.getText().toString(), null);
        // Runs the task on the page's own client, so it is tied to that page's state.
        NetClient.startClient(this.holder.state, task);
    }
}
