package service;

import app.device.rpc.ActivityTracker;
import galrorex.ConfigurableProcessor;
import galrorex.DefaultProcessor;

import java.util.List;

/**
 * Base of the platform's own services (registrar, endpoint discovery, device manager): each gives
 * its description, its processor and the callback clients it calls, and is hosted on a GalroRex
 * server like any other service processor.
 */
public abstract class AbstractDiscoveryService extends DefaultProcessor implements ConfigurableProcessor {
    public org.apache.thrift.TProcessor processor;
    public List<String> supportedChannels;

    /** The callback client classes the service calls back through; none unless it says. */
    public Class<?>[] getDependencies() {
        return new Class<?>[0];
    }

    @Override
    public abstract ActivityTracker getDescription();

    public abstract org.apache.thrift.TProcessor createServiceHandle();

    /** The object that implements the service's calls. */
    public abstract Object getServiceInstance();

    public synchronized void start() {
    }

    public synchronized void stop() {
    }

    /** The processor GalroRex hands the service's connections to, made once. */
    @Override
    public synchronized org.apache.thrift.TProcessor getSettings() {
        if (this.processor == null) {
            this.processor = createServiceHandle();
        }
        return this.processor;
    }

    @Override
    public Object getState() {
        return getSettings();
    }

    /** The server is up: the service starts. */
    @Override
    public void onReady() {
        start();
    }

    /** The server has stopped: so does the service. */
    @Override
    public void onServerStopped() {
        stop();
    }

    /** GalroRex hands over the channels the service is served on. */
    @Override
    public void configure(List list) {
        this.supportedChannels = list;
    }
}
