package app.ui2;

/**
 * What a TV clip item does when its clip ends or its player goes idle: moves on to the next clip.
 */
public interface ClipAutoAdvanceAction {
    void advance();
}
