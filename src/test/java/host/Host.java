/*
 * A main method runs this class's one Robolectric test through JUnitCore, so the game can be
 * driven from a terminal, and the exit status reports whether the session ended without a failure.
 * Each loop reads a command and sends it to the showing dialog if there is one, otherwise to the
 * activity. It then idles the looper for one second and prints the new log lines, every sprite's
 * screen rectangle and the bounds of the dialog's buttons.
 */
package host;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.game.telvaza.CandyActivity;
import com.game.telvaza.Launch;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host, standing in for the device: Robolectric creates OwnApplication and
 * CandyActivity from the manifest, with the stand-in server as the HTTP proxy. It reads commands
 * from standard input: "tap X Y", "back", "pause", "resume", "quit"; after each it runs the main
 * looper a second and prints the app's log and what the running scene holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {
	public static void main(String[] args) {
		// This property must be set before runClasses starts the Robolectric runner.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = JUnitCore.runClasses(Host.class);
		for (Failure f : result.getFailures())
			System.out.println(f.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ActivityController<CandyActivity> controller = Launch.start();
		CandyActivity act = controller.get();
		Thread.sleep(500); // the login report runs in the background
		Launch.idle(1);
		show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			// Splitting happens after trim, so leading spaces never produce an empty first word; a
			// blank line gives an empty word and falls through to the usage message.
			String[] w = line.trim().split("\\s+");
			// The latest dialog is checked before every command, so once it is dismissed, input
			// goes back to the activity.
			Dialog dialog = ShadowDialog.getLatestDialog();
			boolean onDialog = dialog != null && dialog.isShowing();
			switch (w[0]) {
			case "tap":
				// Both numbers are required; a missing or non-numeric one throws, and the run ends
				// as a failed test.
				float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
				if (onDialog) {
					int[] at = new int[2];
					dialog.getWindow().getDecorView().getLocationOnScreen(at);
					// A dialog window takes coordinates relative to its decor view, so the screen
					// point is shifted by the view's origin: a tap at 300,500 on a dialog at
					// 40,200 arrives at 260,300.
					Launch.tap(dialog, x - at[0], y - at[1]);
				} else
					Launch.tap(act, x, y);
				break;
			case "back":
				Launch.back(onDialog ? dialog : act);
				break;
			case "pause":
				controller.pause();
				break;
			case "resume":
				controller.resume();
				break;
			case "quit":
				controller.pause().stop().destroy();
				printLogs();
				return;
			default:
				System.out.println("commands: tap X Y | back | pause | resume | quit");
				// Unknown commands skip the idle and the scene printout.
				continue;
			}
			Launch.idle(1);
			// A confirmed exit finishes the activity, so the session tears down and stops instead
			// of printing an empty scene.
			if (act.isFinishing()) {
				controller.pause().stop().destroy();
				printLogs();
				System.out.println("== the activity has finished");
				return;
			}
			show();
		}
	}

	private static List<Button> buttons(View v) {
		List<Button> found = new ArrayList<>();
		// Collects only visible buttons, recursing depth-first through view groups.
		if (v instanceof Button && v.isShown())
			found.add((Button) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				found.addAll(buttons(((ViewGroup) v).getChildAt(i)));
		return found;
	}

	/**
	 * Index of the first log entry not yet printed, so each call prints only new lines.
	 */
	private static int logged;

	private static void printLogs() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		// Android log priorities start at VERBOSE = 2, so type - 2 indexes the letter string;
		// verbose entries are skipped.
		for (; logged < logs.size(); logged++)
			if (logs.get(logged).type > android.util.Log.VERBOSE)
				System.out.println("VDIWEA".charAt(logs.get(logged).type - 2) + "/" + logs.get(logged).tag + ": "
						+ logs.get(logged).msg);
	}

	private static void show() {
		printLogs();
		System.out.println("== " + Director.getInstance().getRunningScene()
				+ (Director.getInstance().isPaused() ? " (paused)" : ""));
		for (Sprite s : Launch.sprites()) {
			float[] r = Launch.screenRect(s);
			// Columns are the texture name, then the screen x range and y range in pixels, with y
			// measured from the top.
			System.out.printf("   %-32s x %4.0f..%-4.0f y %4.0f..%-4.0f%n", s.getTexture().getName(), r[0], r[2], r[1], r[3]);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			for (Button b : buttons(dialog.getWindow().getDecorView())) {
				int[] at = new int[2];
				b.getLocationOnScreen(at);
				System.out.printf("   dialog button %-17s x %4d..%-4d y %4d..%-4d%n", "\"" + b.getText() + "\"", at[0],
						at[0] + b.getWidth(), at[1], at[1] + b.getHeight());
			}
	}
}
