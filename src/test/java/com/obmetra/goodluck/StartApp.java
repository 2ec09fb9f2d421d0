/*
 * Starts at WelComeActivity and keeps following whatever the current screen started, until a
 * screen starts nothing more. Each screen is printed before the next is followed. When start.phone
 * is set, two steps happen along the way: the dialog showing after the first screen is confirmed,
 * and any LoginActivity is filled and submitted before its successor is followed. The last screen
 * and a dialog it owns are then drawn into one bitmap.
 */
package com.obmetra.goodluck;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obmetra.goodluck.ui.activity.login.WelComeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test of the suite: launches the manifest's launcher with the backend stand-in
 * running, follows the screens it opens, prints each one's texts and writes target/start.png of the last one.
 * With -Dstart.phone and -Dstart.pwd it accepts the agreement and logs in with them, as a user would.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch(WelComeActivity.class);
        print(screen);
        String phone = System.getProperty("start.phone", "");
        // Takes whatever dialog was shown last. If it is not showing, or no phone is given,
        // nothing is clicked and the loop just follows the welcome screen's intents.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (!phone.isEmpty() && agreement != null && agreement.isShowing()) {
            click(agreement.findViewById(R.id.tv_sure));
        }
        // peekNextStartedActivity leaves the intent queued so follow can still take it. The loop
        // ends on the first screen that started nothing.
        while (shadowOf(screen).peekNextStartedActivity() != null) {
            // An intent with no component cannot be launched by class. The getNextStartedActivity
            // call inside the print consumes it, so the loop moves on instead of peeking at it
            // forever.
            if (shadowOf(screen).peekNextStartedActivity().getComponent() == null) {
                System.out.println("opened outside the app: " + shadowOf(screen).getNextStartedActivity());
                continue;
            }
            String next = shadowOf(screen).peekNextStartedActivity().getComponent().getClassName();
            screen = follow(screen, Class.forName(next).asSubclass(Activity.class));
            print(screen);
            if (!phone.isEmpty() && next.endsWith(".LoginActivity")) {
                type(screen, R.id.et_account, phone);
                type(screen, R.id.et_pwd, System.getProperty("start.pwd", ""));
                click(screen, R.id.tv_login);
                // getTextOfLatestToast reports the latest toast of the whole run, so the line may
                // show a toast from an earlier screen.
                if (toast() != null) {
                    System.out.println("toast: " + toast());
                }
            }
        }
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this relies on setup having
        // laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog top = ShadowDialog.getLatestDialog();
        // Only a showing dialog owned by the final screen is drawn. The translate centres it: a
        // 1080-wide root and an 800-wide dialog shift it right by 140.
        if (top != null && top.isShowing() && top.getOwnerActivity() == screen) {
            View d = top.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The path is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }

    private static void print(Activity screen) {
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts(screen.getWindow().getDecorView()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("dialog: " + texts(d.getWindow().getDecorView()));
        }
    }
}
