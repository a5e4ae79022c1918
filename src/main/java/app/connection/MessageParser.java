/*
 * Holds shared Thrift codec objects and locks, and decodes a compact-protocol byte array into a
 * DescriptionList, returning its services list. Of the two locks, only parseLock is taken here, so
 * concurrent parseMessages calls decode one at a time.
 */
package app.connection;

import app.device.rpc.ActivityTracker;
import app.device.rpc.DescriptionList;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class MessageParser
{
	public static final ReentrantLock readLock;
    public static final ReentrantLock parseLock;
    public static final org.apache.thrift.TSerializer codec;
	public static final org.apache.thrift.TDeserializer parser;

    static {
    	readLock = new ReentrantLock();
        parseLock = new ReentrantLock();
        // Uses the compact protocol, the one parseMessages reads, so a DescriptionList serialized
        // with codec is in the format parseMessages expects.
        codec = new org.apache.thrift.TSerializer(new org.apache.thrift.protocol.TCompactProtocol.Factory());
		parser = new org.apache.thrift.TDeserializer();
    }

    /**
     * Parsing is serialized on parseLock, which is released even when read throws org.apache.thrift.TException.
     */
    public static List<ActivityTracker> parseMessages(byte[] b) throws org.apache.thrift.TException {
        final DescriptionList descriptionList = new DescriptionList();
        final ReentrantLock parseLock = MessageParser.parseLock;
        parseLock.lock();

        try {
            MessageParser.parser.getClass();
            final ByteArrayInputStream input = new ByteArrayInputStream(b);
            org.apache.thrift.transport.TIOStreamTransport input2 = new org.apache.thrift.transport.TIOStreamTransport(input);
            descriptionList.read(new org.apache.thrift.protocol.TCompactProtocol(input2));
        }
        finally {
            parseLock.unlock();
        }
        // Returned after the lock is released. The list belongs to a DescriptionList created for
        // this call, so no other caller shares it.
        return descriptionList.services;
    }
}
