/*
 * Loading dialog that animates a row of spots inside a ProgressLayout. onCreate inflates the
 * layout, sets the default title and builds one AnimatedView per spot. onStart then creates one
 * staggered animator per spot and plays them together through AnimatorPlayer, and onStop stops
 * them. show(String) replaces the title once the dialog exists.
 */
package com.xm.ui.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import demo.xm.com.libxmfunsdk.R;

public class SpotsDialog extends AlertDialog {
	private static final int DELAY = 150;
	private static final int DURATION = 1500;
	private AnimatorPlayer animator;
	private int size;
	private AnimatedView[] spots;
	private TextView title;

	public SpotsDialog(Context context) {
		this(context, R.style.SpotsDialogDefault);
	}

	public SpotsDialog(Context context, int theme) {
		super(context, theme);
	}

	public SpotsDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@SuppressLint("NewApi")
	private Animator[] createAnimations() {
		Animator[] animators = new Animator[this.size];
		// Each spot animates its xFactor from 0 to 1 over 1500 ms with a HesitateInterpolator,
		// starting 150 ms later than the spot before it. With 5 spots the delays are 0, 150, 300,
		// 450 and 600 ms.
		for (int i = 0;; i++) {
			if (i >= this.spots.length)
				return animators;
			ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
					this.spots[i], "xFactor", new float[] { 0.0F, 1.0F });
			objectAnimator.setDuration(1500L);
			objectAnimator.setInterpolator(new HesitateInterpolator());
			objectAnimator.setStartDelay(i * 150);
			animators[i] = objectAnimator;
		}
	}

	/**
	 * Must run after setContentView, because findViewById needs the inflated progress layout. The
	 * count read here also sizes the animator array in createAnimations.
	 */
	private void initProgress() {
		ProgressLayout progressLayout = (ProgressLayout) findViewById(R.id.progress);
		this.size = progressLayout.getSpotsCount();
		this.spots = new AnimatedView[this.size];
		int spotSize = getContext().getResources().getDimensionPixelSize(
				R.dimen.spot_size);
		int progressWidth = getContext().getResources().getDimensionPixelSize(
				R.dimen.progress_width);
		for (int k = 0;; k++) {
			if (k >= this.spots.length)
				return;
			AnimatedView animatedView = new AnimatedView(getContext());
			animatedView.setBackgroundResource(R.drawable.spot);
			animatedView.setTarget(progressWidth);
			// Starts at -1, outside the 0 to 1 range that the animation later drives.
			animatedView.setXFactor(-1.0F);
			progressLayout.addView(animatedView, spotSize, spotSize);
			this.spots[k] = animatedView;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.funsdk_spots_dialog);
		this.title = ((TextView) findViewById(R.id.title));
		this.title.setText(R.string.DialogTitleText);
		setCanceledOnTouchOutside(false);
		initProgress();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A new set of animators is built on each start, so the dialog can be shown again after a
		// stop.
		this.animator = new AnimatorPlayer(createAnimations());
		this.animator.play();
	}

	@Override
	protected void onStop() {
		super.onStop();
		this.animator.stop();
	}

	public void show(String msg) {
		// Shown first, so onCreate has made the title that the message goes into.
		show();
		Log.e("wwww", "title-->" + (this.title == null));
		// A null, empty or whitespace-only message keeps the default title.
		if ((msg != null) && (msg.length() > 0) && (!msg.trim().equals("")))
			if (this.title != null) {
				this.title.setText(msg);
			}
		
	}
}
