package tv.belsario.sync.message;

/**
 * A sync message: header, type, namespace, name, param and status.
 */
public interface ISyncMessage {

    SyncMessageHeader getHeader();

    String getName();

    String getNamespace();

    String getParam();

    String getStatus();

    String getType();

    void setHeader(SyncMessageHeader mHeader);

    void setName(String mName);

    void setNamespace(String mNamespace);

    void setParam(String mParam);

    void setStatus(String status);

    void setType(String type);
}
