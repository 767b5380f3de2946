package com.torribex.qm.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Dialog of the home screen with one control; a tap is handed to the ClickTiclket listener.
 */
public class HomeDialog extends Dialog {
    private ClickTiclket clickTiclket;

    public HomeDialog(Context context) {
        super(context);
        TextView tv_go = new TextView(context);
        tv_go.setText("去首页");
        tv_go.setPadding(48, 48, 48, 48);
        tv_go.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a listener that leaves the
            // screen finds it already closed.
            dismiss();
            // With no listener set, a tap only closes the dialog.
            if (clickTiclket != null) {
                clickTiclket.click();
            }
        });
        setContentView(tv_go);
    }

    public void setClickTiclketl(ClickTiclket clickTiclket) {
        this.clickTiclket = clickTiclket;
    }

    /** What a tap on the dialog does. */
    public interface ClickTiclket {
        void click();
    }
}
