package com.pelnobex.android.latch.rename.ui;

import core.Unit;

import anim.AnimRes;

import android.os.Bundle;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;

import activitycompose.ComponentActivityKt;

import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import scaffold.ScaffoldConfig;
import scaffold.ScaffoldKt;

import runtime.Composer;
import runtime.ComposerKt;

import flags.ComposeFlags;

import composeinternal.ComposableLambdaKt;

public final class RenameActivity extends RenameBaseActivity {
    /**
     * Set in onCreate only when the intent carries operation_id; stays null if the activity closes
     * early.
     */
    private String operationId;

    // Used by the composable content and the close callbacks, which live in separate classes.
    public static final String accessOperationId(RenameActivity activity) {
        return activity.operationId;
    }

    public static final void accessPerformClose(RenameActivity activity) {
        activity.performClose();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Edge to edge is enabled before super.onCreate so the window is set up before the base
        // class builds anything.
        EdgeToEdgeHelper.enableEdgeToEdge(this, true);
        super.onCreate(bundle);
        // Without an operation id there is nothing to rename, so the screen closes without setting
        // content.
        if (!getIntent().hasExtra("operation_id")) {
            performClose();
            return;
        }
        String stringExtra = getIntent().getStringExtra("operation_id");
        // The extra was present but could still map to a null string; this check throws rather
        // than store null.
        Intrinsics.checkNotNull(stringExtra);
        this.operationId = stringExtra;
        final class ScreenContent extends Lambda implements Function2 {
            public final void compose(Composer composer, int changed) {
                // Lets Compose skip recomposition when the inputs are unchanged and the composer
                // allows skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-196728474, changed, -1,
                                "com.pelnobex.android.latch.rename.ui.RenameActivity.onCreate.<anonymous> (RenameActivity.kt:25)");
                    }
                    ScaffoldKt.Scaffold(new ScaffoldConfig(),
                            ComposableLambdaKt.composableLambda(composer, -871031405, true, new RenameScreenContent(RenameActivity.this)),
                            composer, ComposeFlags.defaultFlags | 0x30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                compose((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            ScreenContent() {
                super(2);
            }
        }
        // The key -196728474 must match the one used in traceEventStart so the group is identified
        // consistently.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(-196728474, true, new ScreenContent()), 1, null);
    }

    private final void performClose() {
        finishWithTransition(AnimRes.enterAnim, AnimRes.exitAnim);
    }
}
