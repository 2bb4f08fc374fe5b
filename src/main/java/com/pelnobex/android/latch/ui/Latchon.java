/*
 * Slide toggle: a button image is dragged along a horizontal track between an open end at the left
 * and a closed end at the right, with a shadow image kept proportional to it and the open and
 * closed component groups faded by position. Touches arrive through onLatchonTouch; on release the
 * button animates to the chosen end with a StateAnimatorListener carrying the new status, and the
 * busy flag blocks touches and setStatus meanwhile. changeStatus cross-fades the graphics for a
 * requested status, or clears busy and snaps into place when it already matches. onSizeChanged
 * derives the track ends from measured widths before anything can be placed correctly.
 */
package com.pelnobex.android.latch.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;
import com.pelnobex.android.latch.model.Latch;

@SuppressLint("NewApi")
public class Latchon extends RelativeLayout {

    RelativeLayout latchonComponentsOpen;
    RelativeLayout latchonComponentsClose;
    ImageView latchonImage;
    ImageView latchonShadow;
    ImageView backgroundOpen;
    ImageView backgroundClose;
    TextView textUnlock;
    TextView textLock;

    /**
     * Track geometry in pixels, filled in by onSizeChanged: openX is 0, closedX leaves room for
     * the button at the right edge and travel is their distance; the shadow values are the same
     * measures for the shadow image.
     */
    private float width, openX, closedX, travel, shadowOpenX, shadowClosedX, shadowTravel;
    /**
     * touchDownX is the raw finger X at ACTION_DOWN; dragOffset is how far that lies from the
     * button's resting end, so moves keep the finger's grip point on the button.
     */
    private float touchDownX, dragOffset;
    private ToggleListener statusListener;
    /**
     * While true, touches and setStatus are ignored; set on release and cleared when changeStatus
     * is given the status already held.
     */
    boolean busy;
    Latch.EffectiveStatus status;
    /**
     * Shared by both background fade animations in changeStatus.
     */
    Animator.AnimatorListener animatorListener = new ToggleAnimatorListener(this);

    public Latchon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setStatus(Latch.EffectiveStatus.CLOSE);
    }

    public Latchon(Context context) {
        super(context);
        init();
        setStatus(Latch.EffectiveStatus.CLOSE);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, inflater.inflate(R.layout.latchon, this, true));
        busy = false;
    }

    // Fades the open/closed components in near each end of the track
    private void updateAlphas(float posX) {
        float alpha = 0;
        RelativeLayout rl_toFadeIn = latchonComponentsOpen;
        RelativeLayout rl_toFadeOut = latchonComponentsClose;
        // With travel 200 the fade zone is 30 px wide, so posX 15 gives the open group alpha 1 -
        // 15/30 = 0.5, and posX 185 with closedX 200 gives the closed group 0.5; positions between
        // the two zones hide both groups.
        if (posX < openX + (travel * 0.15f) && posX >= openX) {
            alpha = 1 - (posX - openX) / (travel * 0.15f);
        } else if (posX > (closedX - travel * 0.15f) && posX <= closedX) {
            alpha = 1 - (closedX - posX) / (travel * 0.15f);
            rl_toFadeOut = latchonComponentsOpen;
            rl_toFadeIn = latchonComponentsClose;
        } else if (posX > closedX) {
            alpha = 1;
            rl_toFadeOut = latchonComponentsOpen;
            rl_toFadeIn = latchonComponentsClose;
        } else if (posX < openX) {
            rl_toFadeOut.setAlpha(0);
            rl_toFadeIn.setAlpha(1);
            return;
        } else {
            rl_toFadeOut.setAlpha(0);
            rl_toFadeIn.setAlpha(0);
            return;
        }
        rl_toFadeOut.setAlpha(0);
        rl_toFadeIn.setAlpha(alpha);
    }

    private void animateButtonTo(float x, int duration, Animator.AnimatorListener listener) {
        float pos = latchonImage.getX();
        // The start value is read from the button's current X so the animation begins where the
        // drag left it; the ShadowUpdateListener is notified on every frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(latchonImage, View.TRANSLATION_X, pos, x);
        animator.setDuration(duration);
        animator.addListener(listener);
        animator.addUpdateListener(new ShadowUpdateListener(this));
        animator.start();
    }

    // Maps a button position onto the shadow's range of movement
    float shadowXFor(float x) {
        // With travel 200 and shadowTravel 220, a button at x 100 puts the shadow at 0 + 100 / 200
        // * 220 = 110.
        return shadowOpenX + (x - openX) / (travel) * (shadowTravel);
    }

    void applyStatus(Latch.EffectiveStatus status) {
        // The listener runs before setStatus stores the new value, so during the callback the
        // status field still holds the old one; no call is made when the status is unchanged.
        if (statusListener != null && this.status != status) {
            statusListener.onLatchStateChanged(this, status);
        }
        setStatus(status);
    }

    private void setButtonPosX(float posX) {
        // The shadow is always placed from the button position, so the two stay in proportion
        // during drags and snaps.
        float shadowPos = shadowXFor(posX);
        latchonShadow.setX(shadowPos);
        latchonImage.setX(posX);
    }

    private void setPosition(float posX) {
        setButtonPosX(posX);
        updateAlphas(posX);
    }

    /**
     * For a different status the outgoing group is hidden at once while the closed background and
     * incoming group fade over 200 ms, without storing the new status; OPEN fades the closed
     * background out, CLOSE and LOCK_BY_PARENT fade it in, and any other status changes nothing.
     */
    public void changeStatus(Latch.EffectiveStatus status) {
        if (this.status != status) {
            RelativeLayout rl_toFadeIn;
            RelativeLayout rl_toFadeOut;
            switch (status) {
                case OPEN:
                    rl_toFadeOut = latchonComponentsClose;
                    rl_toFadeIn = latchonComponentsOpen;
                    rl_toFadeOut.setAlpha(0);
                    backgroundClose.animate()
                            .alpha(0.0f)
                            .setListener(animatorListener)
                            .setDuration(200)
                            .start();
                    break;
                case LOCK_BY_PARENT:
                case CLOSE:
                    rl_toFadeOut = latchonComponentsOpen;
                    rl_toFadeIn = latchonComponentsClose;
                    rl_toFadeOut.setAlpha(0);
                    backgroundClose.animate()
                            .alpha(1.0f)
                            .setListener(animatorListener)
                            .setDuration(200)
                            .start();
                    break;
                default:
                    return;
            }

            rl_toFadeIn.animate()
                    .alpha(1.0f)
                    .setDuration(200)
                    .start();
        } else {
            // The requested status is already held, so busy is cleared first; otherwise setStatus,
            // reached through applyStatus, would skip snapping the button to its end.
            busy = false;
            applyStatus(status);
        }
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture; while busy every
     * event is consumed with no effect.
     */
    public boolean onLatchonTouch(View v, MotionEvent event) {
        if (!busy) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getRawX();
                    // Measured from the resting end of the current status, so a move to the same
                    // raw X leaves the button where it is.
                    dragOffset = touchDownX - ((status == Latch.EffectiveStatus.OPEN) ? openX : closedX);

                    break;
                case MotionEvent.ACTION_MOVE:
                    float newPosition = event.getRawX() - dragOffset;
                    // Outside the track the button snaps to the end on the same side of the view's
                    // middle; for width 300 and a 100 px button closedX is 200, so 250 becomes 200
                    // and -20 becomes 0.
                    if (newPosition > closedX || newPosition < openX) {
                            if (newPosition > width / 2) {
                                newPosition = closedX;
                            } else {
                                newPosition = openX;
                            }
                    }

                    setPosition(newPosition);

                    break;
                case MotionEvent.ACTION_UP:
                    if (!busy) {
                        // Set before animating, so no further drags or setStatus calls act until
                        // changeStatus clears it.
                        busy = true;
                        Latch.EffectiveStatus newStatus;
                        // The side is chosen from the finger's raw X against half the view width,
                        // not from the button position.
                        if (event.getRawX() < width / 2) {
                            newStatus = Latch.EffectiveStatus.OPEN;
                        } else {
                            newStatus = Latch.EffectiveStatus.CLOSE;
                        }
                        // With no network an error broadcast is sent and the target reverts to the
                        // current status, so the button animates back to its starting end.
                        if (!LatchApiClient.isNetworkConnected()) {
                            ErrorDialogHelper.sendErrorBroadcast(getContext(), R.string.error_title,
                                    R.string.error_no_network, R.string.ok);
                            newStatus = status;
                        }
                        float newPosX = newStatus == Latch.EffectiveStatus.OPEN ? openX : closedX;
                        animateButtonTo(newPosX, 500, new StateAnimatorListener(this, newStatus));
                    }
                    break;
            }
        }

        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the children's measured widths; for example width 300 with a 100 px button gives
        // closedX 200 and travel 200.
        width = w;
        if (latchonImage != null) {
            openX = 0;
            closedX = width - latchonImage.getMeasuredWidth();
            travel = closedX - openX;
        }
        if (latchonShadow != null) {
            shadowOpenX = 0;
            shadowClosedX = width - latchonShadow.getMeasuredWidth();
            shadowTravel = shadowClosedX - shadowOpenX;
        }
        // Re-places the button for the new geometry; skipped while busy.
        setStatus(status);
    }

    /**
     * OPEN shows the open group and hides the closed group and background; every other status,
     * LOCK_BY_PARENT included, gets the closed look.
     */
    public void setComponentsAndResources(Latch.EffectiveStatus status) {
        float alpha;

        switch (status) {
            case OPEN:
                alpha = 1f;
                break;
            case CLOSE:
            default:
                alpha = 0f;
        }
        latchonComponentsOpen.setAlpha(alpha);
        latchonComponentsClose.setAlpha(1 - alpha);
        backgroundClose.setAlpha(1 - alpha);
    }

    public void setOnStatusChangeListener(ToggleListener listener) {
        statusListener = listener;
    }

    public void setStatus(Latch.EffectiveStatus status) {
        // Ignored while a release is being settled; otherwise the status is stored and the button
        // placed at its end with no animation. Statuses other than OPEN, CLOSE and LOCK_BY_PARENT
        // keep the current position but still get the closed look.
        if (!busy) {
            this.status = status;
            switch (status) {
                case OPEN:
                    setPosition(openX);
                    break;
                case LOCK_BY_PARENT:
                case CLOSE:
                    setPosition(closedX);
                    break;

            }
            setComponentsAndResources(status);
        }
    }

    public interface ToggleListener {
        void onLatchStateChanged(View v, Latch.EffectiveStatus status);
    }
}
