package tv.belsario.utils;

/**
 * A command's result: whether it succeeded, with the object it found.
 */
public class SuccessBlock {

    private final boolean successStatus;
    private final Object info;

    public SuccessBlock(boolean successStatus, Object info) {
        this.successStatus = successStatus;
        this.info = info;
    }

    public boolean isSuccessStatus() {
        return successStatus;
    }

    public Object getInfo() {
        return info;
    }
}
