package com.pelnobex.android.latch.ratingapp.ui.viewmodel;

/**
 * The rating screen as shown: which step (the like question, the comments of a user who does not
 * like the app, or the thanks after a store review), the comments and their error, whether the
 * comments field should be scrolled into view, and the sending of the comments.
 */
public final class RatingUiState {
    public enum Step {
        QUESTION,
        COMMENTS,
        CONFIRMATION
    }

    private final Step step;
    private final String comments;
    private final CommentsError commentsError;
    private final boolean bringCommentsIntoView;
    private final boolean sending;
    private final boolean sent;
    private final boolean failed;

    public RatingUiState(Step step, String comments, CommentsError commentsError, boolean bringCommentsIntoView,
                         boolean sending, boolean sent, boolean failed) {
        this.step = step;
        this.comments = comments;
        this.commentsError = commentsError;
        this.bringCommentsIntoView = bringCommentsIntoView;
        this.sending = sending;
        this.sent = sent;
        this.failed = failed;
    }

    public Step getStep() {
        return step;
    }

    public String getComments() {
        return comments;
    }

    public CommentsError getCommentsError() {
        return commentsError;
    }

    public boolean getBringCommentsIntoView() {
        return bringCommentsIntoView;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isFailed() {
        return failed;
    }

    RatingUiState withStep(Step step) {
        return new RatingUiState(step, comments, null, false, false, false, false);
    }

    RatingUiState withComments(String comments) {
        return new RatingUiState(step, comments, null, bringCommentsIntoView, sending, sent, false);
    }

    RatingUiState withCommentsError(CommentsError error) {
        return new RatingUiState(step, comments, error, bringCommentsIntoView, false, false, false);
    }

    RatingUiState withBringCommentsIntoView(boolean bring) {
        return new RatingUiState(step, comments, commentsError, bring, sending, sent, failed);
    }

    RatingUiState withSending(boolean sending, boolean sent, boolean failed) {
        return new RatingUiState(step, comments, null, bringCommentsIntoView, sending, sent, failed);
    }
}
