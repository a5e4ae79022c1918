package tv.belsario.repackaged;

/**
 * Logging event
 */
public class LogEvent implements MediaSessionInfo {
    /**
     * Milliseconds, returned by getStartTime.
     */
    long timestamp;
    LogLevel level;
    String tag;
    String subject;
    String message;
    Throwable throwable;
    ProxyLogger context;
    PathPattern source;
    Object[] args;


    /**
     * Set millisecond timestamp
     * @param millis Millisecond timestamp
     */
    public void setTimestamp(long millis) {
        this.timestamp = millis;
    }

    /**
     * Set log text
     * @param message Text
     */
    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Set Log subject
     * @param subject subject
     */
    public void setSubject(String subject){
        this.subject = subject;
    }

    /**
     * Set Log tag
     * @param tag tag
     */
    public void setTag(String tag){
        this.tag = tag;

    }

    /**
     * Set Log throwable
     * @param o throwable
     */
    public void setThrowable(Throwable o){
        this.throwable = o;
    }


    /**
     * Set the logging context
     * @param ctx the context
     */
    public void setContext(ProxyLogger ctx) {
        this.context = ctx;
    }

    /**
     * Set the source of log
     * @param source pathpattern of origin
     */
    public void setSource(PathPattern source) {
        this.source = source;
    }

    /**
     * Set the severity level
     * @param level the level
     */
    public void setLevel(LogLevel level){
        this.level = level;
    }


    /**
     * Set any args
     * @param args arguments
     */
    public void setArgs(Object[] args){
        this.args = args;
    }

    @Override
    public long getStartTime() {
        return timestamp;
    }

    @Override
    public Throwable getError() {
        return throwable;
    }

    @Override
    public Object[] getArgs() {
        return args;
    }

    /**
     * The interface getters map onto log fields: title is the tag, state the level, device name
     * the subject and URL the message.
     */
    @Override
    public String getTitle() {
        return tag;
    }

    @Override
    public LogLevel getState() {
        return level;
    }

    @Override
    public PathPattern getSource() {
        return source;
    }

    @Override
    public String getDeviceName() {
        return subject;
    }

    @Override
    public String getUrl() {
        return message;
    }

    public ProxyLogger getContext() {
        return context;
    }
}
