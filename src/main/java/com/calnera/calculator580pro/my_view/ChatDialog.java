/*
 * Runs a chat form with a message field and an email field. Cancel closes it. Send first checks
 * the network and requires a non-empty email. It then builds a chat request under a fixed code,
 * with a body joining the email and the message. The request goes out through the shared
 * ConnectionManager instance only when that manager reports a connection. When there is no
 * network, a message dialog appears instead.
 */
package com.calnera.calculator580pro.my_view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.view.MyText;

import unnamed.ConnectionManager;
import unnamed.NetworkUtils;
import unnamed.StringConcat;
import unnamed.StringUtils;

public class ChatDialog extends AppCompatActivity implements View.OnClickListener {
    public EditText messageField ;
    public EditText emailField ;
    public MyText errorEmailText ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_dialog);
        // Touching outside the window does not close the activity, so a stray tap does not discard
        // typed text.
        setFinishOnTouchOutside(false);
        findViewById(R.id.btn_chat_cancel).setOnClickListener(this);
        findViewById(R.id.btn_chat_send).setOnClickListener(this);
        // onClick reads these cached views, so they must be assigned before any click arrives.
        messageField = findViewById(R.id.chat_edt_massage);
        emailField = findViewById(R.id.chat_edt_email);
        errorEmailText = findViewById(R.id.chat_tv_error_email);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_chat_cancel:
                finish();
                break;
            case R.id.btn_chat_send:
                if(NetworkUtils.isNetworkAvailable()){
                    String email = emailField.getText().toString();
                    String message = messageField.getText().toString();
                    // Only the email is checked, so an empty message is still sent; once shown,
                    // the error text is never hidden again here.
                    if(StringUtils.isAnyEmpty(new String[]{email})){
                        errorEmailText.setVisibility(View.VISIBLE);
                        return;
                    }
                    ConnectionManager manager = ConnectionManager.getInstance();
                    unnamed.ChatRequest chatRequest = new unnamed.ChatRequest("061", StringConcat.concat("Chat: From: ", email, " - Content: ", message));
                    if(manager.isConnected()){
                        try {
                            manager.send(chatRequest);
                        } catch (Exception e) {
                            // After a send exception the error is reported and the activity stays
                            // open with its input for another try.
                            NetworkUtils.reportError();
                            return;
                        }
                    } else {
                        // When the manager is not connected, the click ends with no toast or error
                        // shown.
                        return;
                    }
                    // Reached only once the request is queued, so the success toast and finish
                    // follow only a send.
                    ConnectionManager.getInstance().logEvent("chat_new");
                    Toast.makeText(this, getString(R.string.sent_successfully), Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    // The OK listener receives this activity; the form stays open behind the
                    // dialog.
                    unnamed.MessageDialog.MessageDialogBuilder dialog = new unnamed.MessageDialog.MessageDialogBuilder(ChatDialog.this, R.style.UserDialog);
                    dialog.setMessage(R.string.check_internet);
                    dialog.setPositiveButton(android.R.string.ok, new unnamed.DialogOkListener(ChatDialog.this));
                    dialog.show();
                }
                break;
        }
    }
}
