/*
 * Base for the message classes shown here: it holds header, type, namespace, name, param and
 * status as plain mutable fields and renders them as one log line. Subclasses overwrite name, type
 * or namespace in their constructors after this one fills in placeholders.
 */
package tv.belsario.sync.message;

import tv.belsario.utils.StringUtils;

public abstract class SyncMessage implements ISyncMessage {

    protected SyncMessageHeader mHeader;                // Header
    protected String mType;                             // Type
    protected String mNamespace;                        // Namespace
    protected String mName;                             // Name
    protected String mParam;                            // Param
    protected String mStatus;                           // Status

    public SyncMessage()
    {
        mHeader = new SyncMessageHeader();
        // "?" marks fields a subclass has not set, and "NONE" marks an absent param that toString
        // then omits; mStatus stays null.
        mType = "?";
        mNamespace = "?";
        mName = "?";
        mParam = "NONE";
    }

    @Override
    public SyncMessageHeader getHeader()
    {
        return mHeader;
    }

    @Override
    public String getName()
    {
        return mName;
    }

    @Override
    public String getNamespace()
    {
        return mNamespace;
    }

    @Override
    public String getParam()
    {
        return mParam;
    }
    @Override
    public String getStatus()
    {
        return mStatus;
    }

    @Override
    public String getType()
    {
        return mType;
    }

    @Override
    public void setHeader(SyncMessageHeader mHeader)
    {
        this.mHeader = mHeader;
    }

    @Override
    public void setName(String mName)
    {
        this.mName = mName;
    }

    @Override
    public void setNamespace(String mNamespace)
    {
        this.mNamespace = mNamespace;
    }

    @Override
    public void setParam(String mParam)
    {
        this.mParam = mParam;
    }

    @Override
    public void setStatus(String status)
    {
        mStatus = status;
    }

    @Override
    public void setType(String type)
    {
        this.mType = type;
    }

    @Override
    public String toString()
    {
        String nameStr = StringUtils.subString(this.mName, 8);
        String typeStr = StringUtils.subString(this.mType, 4);
        // Name and type go through StringUtils.subString with limits 8 and 4, then %-8s and %-4s
        // pad them to at least that width so the columns line up.
        String messageStr = String.format("%s %-8s %-4s", this.mHeader, nameStr, typeStr);
        // Only responses show a status: with type "rsp" and status "ok", the padded type column
        // "rsp " is followed by "(ok)", and an unset status prints "(null)".
        if ("rsp".equals(this.mType))
            messageStr = messageStr + "(" + this.mStatus + ")";
        // Add namespace if needed
        if (!"video".equals(mNamespace))
            messageStr = messageStr + " ns=" + this.mNamespace;
        if (mParam != null && !"NONE".equals(mParam))
            messageStr = messageStr + " param=" + this.mParam;
        return messageStr;
    }

}
