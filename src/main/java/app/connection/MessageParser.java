package app.connection;

import app.device.rpc.Description;
import app.device.rpc.DescriptionList;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Both locks and the codec/parser are shared process-wide statics.
 */
public final class MessageParser
{
	public static final ReentrantLock readLock;
    public static final ReentrantLock parseLock;
    public static final py.i_2 codec;
	public static final py.e_2 parser;

    static {
    	readLock = new ReentrantLock();
        parseLock = new ReentrantLock();
        codec = new py.i_2(new qy.c_2.a_2());
		parser = new py.e_2();
    }

    /**
     * Parsing is serialized on parseLock, which is released even when read throws py.g_2.
     */
    public static List<Description> parseMessages(byte[] b) throws py.g_2 {
        final DescriptionList descriptionList = new DescriptionList();
        final ReentrantLock parseLock = MessageParser.parseLock;
        parseLock.lock();

        try {
            MessageParser.parser.getClass();
            final ByteArrayInputStream input = new ByteArrayInputStream(b);
            sy.a_2 input2 = new sy.a_2(0);
            input2.b = null;
            input2.a = input;
            descriptionList.read(new qy.c_2(input2));
        }
        finally {
            parseLock.unlock();
        }
        return descriptionList.descriptions;
    }
}
