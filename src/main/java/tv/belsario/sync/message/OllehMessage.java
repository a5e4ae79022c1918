package tv.belsario.sync.message;

/**
 * Reply to a hello; carries the same sender and video fields.
 */
public class OllehMessage extends HelloMessage
{
    public OllehMessage()
    {
        mName = "olleh";
    }
}
