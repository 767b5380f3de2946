package com.torribex.qm.stub;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.qm.R;
import com.torribex.qm.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): runs the stand-in, launches the app under Robolectric through the manifest's
 * launcher, waits until the home screen has loaded, saves target/home.png and prints its texts.
 * Settings come from -Dab=, -DshowTable=, -Dapi= (see StandIn).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIn standIn = Screen.standIn("ab", System.getProperty("ab", "0"),
                "showTable", System.getProperty("showTable", "0"), "api", System.getProperty("api", "1"));
        try {
            Activity home = Screen.launch();
            RecyclerView list = home.findViewById(R.id.rcl_home_fragment_remen);
            Screen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
            Screen.settle();
            View root = home.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/home.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== The home screen (saved as target/home.png) shows:");
            System.out.println(Screen.text(home));
        } finally {
            standIn.stop();
        }
    }
}
