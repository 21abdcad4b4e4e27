package com.mivorio.dev240432.app374424;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would: Website221106 from its MAIN/LAUNCHER intent, resumed and
 * visible. Saves its screen to target/website221106.png and prints its title and loaded page.
 * Run by name: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Looked up by package name, so a changed applicationId must change here too.
        final Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivorio.dev240432.app374424");
        // visible() attaches and lays out the window; a decor view of zero width would make
        // createBitmap throw.
        final Website221106 activity = Robolectric.buildActivity(Website221106.class, intent).setup().visible().get();
        final View screen = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, so target must already exist
        // there; Maven runs tests from the module root.
        try (FileOutputStream out = new FileOutputStream("target/website221106.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Page: " + shadowOf(activity.webView).getLastLoadedUrl());
        System.out.println("Screen: target/website221106.png");
    }
}
