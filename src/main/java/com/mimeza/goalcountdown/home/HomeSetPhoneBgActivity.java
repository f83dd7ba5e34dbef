/*
 * Sets the device wallpaper from an image file. On start it reads the "path" extra and, if it is
 * usable, decodes that file and hands the bitmap to WallpaperManager; otherwise the activity
 * closes at once. takeSuccess does the same for an image returned by the photo picker, after first
 * requesting wallpaper dimensions that match the screen.
 */
package com.mimeza.goalcountdown.home;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;

import java.io.FileInputStream;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.model.TResult;

public class HomeSetPhoneBgActivity extends TakePhotoActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_set_phone_bg_activity);

		String localPath = getIntent().getStringExtra("path");

		if(Tool.isOkStr(localPath))
		{
			saveBg(localPath);
		}
		else
		{
			finish();
		}
	}

	@Override
	public void takeSuccess(TResult result) {
		// Uses the original, unprocessed path of the picked image.
		final String finalLocalPath = result.getImage().getOriginalPath();

		WallpaperManager wallPaperManager = WallpaperManager.getInstance(this);
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		// Width and height come from the default display's metrics, so the wallpaper is requested
		// at screen size.
		wallPaperManager.suggestDesiredDimensions(dm.widthPixels, dm.heightPixels);
		FileInputStream in = null;
		try {
			in = new FileInputStream(finalLocalPath);
			wallPaperManager.setBitmap(BitmapFactory.decodeStream(in));
			Tool.Tip("设置壁纸成功！", HomeSetPhoneBgActivity.this);
			finish();
		} catch (Exception e) {
		} finally {
			// The stream is closed in finally whether or not decoding succeeded, and a failure to
			// close is ignored.
			if (in != null) try { in.close(); } catch (Exception ignored) { }
		}
	}

	protected void saveBg(final String finalLocalPath)
	{
		WallpaperManager wallPaperManager = WallpaperManager.getInstance(this);
		FileInputStream in = null;
		try {
			in = new FileInputStream(finalLocalPath);
			wallPaperManager.setBitmap(BitmapFactory.decodeStream(in));
			// The loading dialog is hidden, the tip shown and the activity finished only after
			// setBitmap returns.
			LoadingDlg.hideLoading();
			Tool.Tip("设置壁纸成功！", HomeSetPhoneBgActivity.this);
			finish();
		} catch (Exception e) {
		} finally {
			if (in != null) try { in.close(); } catch (Exception ignored) { }
		}
	}
}
