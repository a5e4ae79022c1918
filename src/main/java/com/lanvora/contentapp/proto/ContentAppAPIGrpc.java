/*
 * Declares the client and server plumbing for a gRPC service named contentappapi.ContentAppAPI
 * whose methods are all unary and carry protobuf-lite messages. Each RPC has a MethodDescriptor
 * that is built on first use and cached in a volatile static field, guarded by a double-checked
 * lock on the class. getServiceDescriptor gathers all thirty of these descriptors into one
 * ServiceDescriptor. On the server side, an AsyncService implementation, usually a
 * ContentAppAPIImplBase subclass, goes to bindService, which pairs each descriptor with a handler
 * that calls the matching interface method; any method left at its default answers UNIMPLEMENTED.
 * On the client side, newStub, newBlockingStub and newFutureStub wrap a Channel, and each stub
 * call fetches the same cached descriptor, opens a call with the stub's CallOptions and returns
 * the reply through an observer, a return value or a ListenableFuture.
 */
package com.lanvora.contentapp.proto;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.ExtensionRegistryLite;

import io.grpc.protobuf.lite.ProtoLiteUtils;

import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;

/**
 * Groups the descriptor caches, the binding helper and the three stub flavours. All members are
 * static, so the caches are shared by every stub and server binding that uses this class within
 * one class loader.
 */
public final class ContentAppAPIGrpc {
    /**
     * Fully qualified proto service name. generateFullMethodName joins it to a method name with a
     * slash, so Authenticate travels as contentappapi.ContentAppAPI/Authenticate. The getters
     * spell the same text as a literal, so renaming it here alone would not reach them.
     */
    public static final String SERVICE_NAME = "contentappapi.ContentAppAPI";
    /**
     * Starts null and is set by getAuthenticateMethod the first time that getter finds it null,
     * while holding the class lock. Because the field is volatile, a thread reading it without the
     * lock sees the fully built descriptor. Each field below follows the same rule with its own
     * getter.
     */
    public static volatile MethodDescriptor<AuthenticateRequest, AuthenticateResponse> authenticateMethod = null;
    /**
     * Cache for the descriptor routed as contentappapi.ContentAppAPI/DeleteUserData; it stays null
     * until getDeleteUserDataMethod or getServiceDescriptor first runs.
     */
    public static volatile MethodDescriptor<DeleteUserDataRequest, DeleteUserDataResponse> deleteUserDataMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/FetchAd, filled lazily by getFetchAdMethod.
     */
    public static volatile MethodDescriptor<FetchAdRequest, FetchAdResponse> fetchAdMethod = null;
    /**
     * Holds the GetAccountConfiguration descriptor once getGetAccountConfigurationMethod has built
     * it; before that, any direct reader sees null.
     */
    public static volatile MethodDescriptor<GetAccountConfigurationRequest, GetAccountConfigurationResponse> getAccountConfigurationMethod = null;
    /**
     * Lazily filled cache for contentappapi.ContentAppAPI/GetApplicationConfiguration.
     */
    public static volatile MethodDescriptor<GetApplicationConfigurationRequest, GetApplicationConfigurationResponse> getApplicationConfigurationMethod = null;
    /**
     * Descriptor cache for GetBriefingConfiguration, written under the class monitor by
     * getGetBriefingConfigurationMethod.
     */
    public static volatile MethodDescriptor<GetBriefingConfigurationRequest, GetBriefingConfigurationResponse> getBriefingConfigurationMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetBriefingsChips; code should read it through its
     * getter, because the field may still be null.
     */
    public static volatile MethodDescriptor<GetBriefingsChipsRequest, GetBriefingsChipsResponse> getBriefingsChipsMethod = null;
    /**
     * Holds the GetBriefingsFeed descriptor after first use.
     */
    public static volatile MethodDescriptor<GetBriefingsFeedRequest, GetBriefingsFeedResponse> getBriefingsFeedMethod = null;
    /**
     * Cache for the GetBriefingsModularFeed descriptor, filled by
     * getGetBriefingsModularFeedMethod.
     */
    public static volatile MethodDescriptor<GetBriefingsModularFeedRequest, GetBriefingsModularFeedResponse> getBriefingsModularFeedMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetCategories.
     */
    public static volatile MethodDescriptor<GetCategoriesRequest, GetCategoriesResponse> getCategoriesMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetContentByID; the capitalisation of ID is part of
     * the wire name and must match the server.
     */
    public static volatile MethodDescriptor<GetContentByIDRequest, GetContentByIDResponse> getContentByIDMethod = null;
    /**
     * Cache for the GetContentCarousel descriptor. It is built and registered like the others,
     * even though the Java methods for this RPC are deprecated.
     */
    public static volatile MethodDescriptor<GetContentCarouselRequest, GetContentCarouselResponse> getContentCarouselMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetContentFeed, filled by getGetContentFeedMethod.
     */
    public static volatile MethodDescriptor<GetContentFeedRequest, GetContentFeedResponse> getContentFeedMethod = null;
    /**
     * Holds the GetContentModularFeed descriptor once it has been built.
     */
    public static volatile MethodDescriptor<GetContentModularFeedRequest, GetContentModularFeedResponse> getContentModularFeedMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetEntryPointsConfiguration.
     */
    public static volatile MethodDescriptor<GetEntryPointsConfigurationRequest, GetEntryPointsConfigurationResponse> getEntryPointsConfigurationMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetFilterConfiguration, null until first requested.
     */
    public static volatile MethodDescriptor<GetFilterConfigurationRequest, GetFilterConfigurationResponse> getFilterConfigurationMethod = null;
    /**
     * Holds the GetInAppUpdateConfiguration descriptor after getGetInAppUpdateConfigurationMethod
     * runs.
     */
    public static volatile MethodDescriptor<GetInAppUpdateConfigurationRequest, GetInAppUpdateConfigurationResponse> getInAppUpdateConfigurationMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetMinusOneFeed.
     */
    public static volatile MethodDescriptor<GetMinusOneFeedRequest, GetMinusOneFeedResponse> getMinusOneFeedMethod = null;
    /**
     * Cache for the GetNotification descriptor, published by a volatile write after it is fully
     * built.
     */
    public static volatile MethodDescriptor<GetNotificationRequest, GetNotificationResponse> getNotificationMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetOnboardingConfiguration.
     */
    public static volatile MethodDescriptor<GetOnboardingConfigurationRequest, GetOnboardingConfigurationResponse> getOnboardingConfigurationMethod = null;
    /**
     * Holds the GetPrivacyConfiguration descriptor; it is filled lazily like every other field
     * here.
     */
    public static volatile MethodDescriptor<GetPrivacyConfigurationRequest, GetPrivacyConfigurationResponse> getPrivacyConfigurationMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetPublishers.
     */
    public static volatile MethodDescriptor<GetPublishersRequest, GetPublishersResponse> getPublishersMethod = null;
    /**
     * Cache for the GetPublishersPreferences descriptor. It is distinct from the field for
     * SetPublishersPreferences, which uses other message types.
     */
    public static volatile MethodDescriptor<GetPublishersPreferencesRequest, GetPublishersPreferencesResponse> getPublishersPreferencesMethod = null;
    /**
     * Cache for the GetReadFilterConfiguration descriptor; the RPC is still built and bound
     * despite its deprecated Java methods.
     */
    public static volatile MethodDescriptor<GetReadFilterConfigurationRequest, GetReadFilterConfigurationResponse> getReadFilterConfigurationMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetVideoFeed.
     */
    public static volatile MethodDescriptor<GetVideoFeedRequest, GetVideoFeedResponse> getVideoFeedMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/GetVideoWebView, filled by getGetVideoWebViewMethod.
     */
    public static volatile MethodDescriptor<GetVideoWebViewRequest, GetVideoWebViewResponse> getVideoWebViewMethod = null;
    /**
     * Holds the SetCategoriesPreferences descriptor after its getter runs.
     */
    public static volatile MethodDescriptor<SetCategoriesPreferencesRequest, SetCategoriesPreferencesResponse> setCategoriesPreferencesMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/SetNotificationData.
     */
    public static volatile MethodDescriptor<SetNotificationDataRequest, SetNotificationDataResponse> setNotificationDataMethod = null;
    /**
     * Cache for contentappapi.ContentAppAPI/SetNotificationPreferences.
     */
    public static volatile MethodDescriptor<SetNotificationPreferencesRequest, SetNotificationPreferencesResponse> setNotificationPreferencesMethod = null;
    /**
     * Cache for the SetPublishersPreferences descriptor, the last of the thirty per-RPC caches.
     */
    public static volatile MethodDescriptor<SetPublishersPreferencesRequest, SetPublishersPreferencesResponse> setPublishersPreferencesMethod = null;
    /**
     * Cache for the whole-service descriptor, null until getServiceDescriptor runs. bindService
     * reaches it through that getter, so every server binding shares one instance once it is
     * built.
     */
    public static volatile ServiceDescriptor serviceDescriptor = null;

    /**
     * Server-side contract with one method per RPC, each taking the decoded request and a
     * StreamObserver for the reply. Every method has a default, so an implementation overrides
     * only the RPCs it serves. For a unary reply the handler calls onNext once and then
     * onCompleted, or onError with a status.
     */
    public interface AsyncService {
        /**
         * Left unoverridden, asyncUnimplementedUnaryCall ends the call with status UNIMPLEMENTED
         * naming contentappapi.ContentAppAPI/Authenticate; the request is never passed on or read.
         */
        default void authenticate(AuthenticateRequest authenticateRequest, StreamObserver<AuthenticateResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getAuthenticateMethod(), responseObserver);
        }

        /**
         * Override to serve DeleteUserData. Otherwise the client's call fails with UNIMPLEMENTED,
         * and no response message is sent.
         */
        default void deleteUserData(DeleteUserDataRequest deleteUserDataRequest, StreamObserver<DeleteUserDataResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getDeleteUserDataMethod(), responseObserver);
        }

        /**
         * Default for FetchAd: the observer receives onError with UNIMPLEMENTED at once, and
         * onNext is never called.
         */
        default void fetchAd(FetchAdRequest fetchAdRequest, StreamObserver<FetchAdResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getFetchAdMethod(), responseObserver);
        }

        /**
         * Server hook for GetAccountConfiguration. The descriptor handed to
         * asyncUnimplementedUnaryCall supplies the method name quoted in the error status.
         */
        default void getAccountConfiguration(GetAccountConfigurationRequest getAccountConfigurationRequest, StreamObserver<GetAccountConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetAccountConfigurationMethod(), responseObserver);
        }

        /**
         * Default for GetApplicationConfiguration ends the call as UNIMPLEMENTED; an override must
         * finish the observer itself or the client waits until its deadline.
         */
        default void getApplicationConfiguration(GetApplicationConfigurationRequest getApplicationConfigurationRequest, StreamObserver<GetApplicationConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetApplicationConfigurationMethod(), responseObserver);
        }

        /**
         * Hook for GetBriefingConfiguration; like every default here, it rejects the call rather
         * than returning an empty response.
         */
        default void getBriefingConfiguration(GetBriefingConfigurationRequest getBriefingConfigurationRequest, StreamObserver<GetBriefingConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetBriefingConfigurationMethod(), responseObserver);
        }

        /**
         * Default for GetBriefingsChips answers UNIMPLEMENTED through the observer.
         */
        default void getBriefingsChips(GetBriefingsChipsRequest getBriefingsChipsRequest, StreamObserver<GetBriefingsChipsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetBriefingsChipsMethod(), responseObserver);
        }

        /**
         * Override to serve GetBriefingsFeed. The default reports
         * contentappapi.ContentAppAPI/GetBriefingsFeed as unimplemented.
         */
        default void getBriefingsFeed(GetBriefingsFeedRequest getBriefingsFeedRequest, StreamObserver<GetBriefingsFeedResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetBriefingsFeedMethod(), responseObserver);
        }

        /**
         * Hook for GetBriefingsModularFeed; the default ignores the request and fails the call.
         */
        default void getBriefingsModularFeed(GetBriefingsModularFeedRequest getBriefingsModularFeedRequest, StreamObserver<GetBriefingsModularFeedResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetBriefingsModularFeedMethod(), responseObserver);
        }

        /**
         * Default for GetCategories sends UNIMPLEMENTED. Overriding it is enough for bindService
         * to route real calls here, because the handler is a method reference.
         */
        default void getCategories(GetCategoriesRequest getCategoriesRequest, StreamObserver<GetCategoriesResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetCategoriesMethod(), responseObserver);
        }

        /**
         * Hook for GetContentByID; the default fails the call, whatever ID the request carries.
         */
        default void getContentByID(GetContentByIDRequest getContentByIDRequest, StreamObserver<GetContentByIDResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetContentByIDMethod(), responseObserver);
        }

        /**
         * Deprecated for Java callers only. bindService still registers it and the descriptor
         * still lists it, so a client calling GetContentCarousel reaches this default and gets
         * UNIMPLEMENTED unless a subclass overrides it.
         */
        @Deprecated
        default void getContentCarousel(GetContentCarouselRequest getContentCarouselRequest, StreamObserver<GetContentCarouselResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetContentCarouselMethod(), responseObserver);
        }

        /**
         * Default for GetContentFeed fails with UNIMPLEMENTED via the shared descriptor returned
         * by getGetContentFeedMethod.
         */
        default void getContentFeed(GetContentFeedRequest getContentFeedRequest, StreamObserver<GetContentFeedResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetContentFeedMethod(), responseObserver);
        }

        /**
         * Hook for GetContentModularFeed; unoverridden, it never produces a response message.
         */
        default void getContentModularFeed(GetContentModularFeedRequest getContentModularFeedRequest, StreamObserver<GetContentModularFeedResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetContentModularFeedMethod(), responseObserver);
        }

        /**
         * Default for GetEntryPointsConfiguration ends the call as UNIMPLEMENTED.
         */
        default void getEntryPointsConfiguration(GetEntryPointsConfigurationRequest getEntryPointsConfigurationRequest, StreamObserver<GetEntryPointsConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(), responseObserver);
        }

        /**
         * Override to answer GetFilterConfiguration; the default only reports it as unimplemented.
         */
        default void getFilterConfiguration(GetFilterConfigurationRequest getFilterConfigurationRequest, StreamObserver<GetFilterConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetFilterConfigurationMethod(), responseObserver);
        }

        /**
         * Hook for GetInAppUpdateConfiguration; the default replies UNIMPLEMENTED immediately on
         * the server's calling thread.
         */
        default void getInAppUpdateConfiguration(GetInAppUpdateConfigurationRequest getInAppUpdateConfigurationRequest, StreamObserver<GetInAppUpdateConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(), responseObserver);
        }

        /**
         * Default for GetMinusOneFeed fails the call, naming
         * contentappapi.ContentAppAPI/GetMinusOneFeed in the status.
         */
        default void getMinusOneFeed(GetMinusOneFeedRequest getMinusOneFeedRequest, StreamObserver<GetMinusOneFeedResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetMinusOneFeedMethod(), responseObserver);
        }

        /**
         * Hook for GetNotification; without an override, clients receive UNIMPLEMENTED.
         */
        default void getNotification(GetNotificationRequest getNotificationRequest, StreamObserver<GetNotificationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetNotificationMethod(), responseObserver);
        }

        /**
         * Default for GetOnboardingConfiguration rejects the call through the observer.
         */
        default void getOnboardingConfiguration(GetOnboardingConfigurationRequest getOnboardingConfigurationRequest, StreamObserver<GetOnboardingConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(), responseObserver);
        }

        /**
         * Hook for GetPrivacyConfiguration; the default answers UNIMPLEMENTED and sends no
         * message.
         */
        default void getPrivacyConfiguration(GetPrivacyConfigurationRequest getPrivacyConfigurationRequest, StreamObserver<GetPrivacyConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(), responseObserver);
        }

        /**
         * Default for GetPublishers fails with UNIMPLEMENTED.
         */
        default void getPublishers(GetPublishersRequest getPublishersRequest, StreamObserver<GetPublishersResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetPublishersMethod(), responseObserver);
        }

        /**
         * Override to serve GetPublishersPreferences; otherwise the call ends as unimplemented.
         */
        default void getPublishersPreferences(GetPublishersPreferencesRequest getPublishersPreferencesRequest, StreamObserver<GetPublishersPreferencesResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetPublishersPreferencesMethod(), responseObserver);
        }

        /**
         * Deprecated in Java, but still part of the service: GetReadFilterConfiguration is bound
         * by bindService and listed by getServiceDescriptor, so the default UNIMPLEMENTED reply
         * stays reachable.
         */
        @Deprecated
        default void getReadFilterConfiguration(GetReadFilterConfigurationRequest getReadFilterConfigurationRequest, StreamObserver<GetReadFilterConfigurationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(), responseObserver);
        }

        /**
         * Default for GetVideoFeed ends the call as UNIMPLEMENTED.
         */
        default void getVideoFeed(GetVideoFeedRequest getVideoFeedRequest, StreamObserver<GetVideoFeedResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetVideoFeedMethod(), responseObserver);
        }

        /**
         * Hook for GetVideoWebView; unoverridden, it reports the method as unimplemented.
         */
        default void getVideoWebView(GetVideoWebViewRequest getVideoWebViewRequest, StreamObserver<GetVideoWebViewResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getGetVideoWebViewMethod(), responseObserver);
        }

        /**
         * Default for SetCategoriesPreferences: nothing is stored, and the client sees
         * UNIMPLEMENTED.
         */
        default void setCategoriesPreferences(SetCategoriesPreferencesRequest setCategoriesPreferencesRequest, StreamObserver<SetCategoriesPreferencesResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(), responseObserver);
        }

        /**
         * Hook for SetNotificationData; the default discards the request and fails the call.
         */
        default void setNotificationData(SetNotificationDataRequest setNotificationDataRequest, StreamObserver<SetNotificationDataResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getSetNotificationDataMethod(), responseObserver);
        }

        /**
         * Default for SetNotificationPreferences answers UNIMPLEMENTED.
         */
        default void setNotificationPreferences(SetNotificationPreferencesRequest setNotificationPreferencesRequest, StreamObserver<SetNotificationPreferencesResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getSetNotificationPreferencesMethod(), responseObserver);
        }

        /**
         * Hook for SetPublishersPreferences; the default fails the call without reading the
         * request.
         */
        default void setPublishersPreferences(SetPublishersPreferencesRequest setPublishersPreferencesRequest, StreamObserver<SetPublishersPreferencesResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(ContentAppAPIGrpc.getSetPublishersPreferencesMethod(), responseObserver);
        }
    }

    /**
     * Builds the server-side definition: it starts from the shared ServiceDescriptor and attaches
     * one handler per RPC, each made by ServerCalls.asyncUnaryCall around a method reference on
     * asyncService. The definition builder expects the handlers to match the descriptor's methods
     * one for one, so an RPC must be added both here and in getServiceDescriptor, or build throws.
     */
    public static final ServerServiceDefinition bindService(AsyncService asyncService) {
        // Fetching the service descriptor first also builds and caches all thirty method
        // descriptors, so each getter called below just returns its field.
        ServiceDescriptor descriptor = getServiceDescriptor();
        // The builder is tied to the descriptor rather than to a bare name, so each added method
        // can be checked against the descriptor's list.
        ServerServiceDefinition.Builder builder = ServerServiceDefinition.builder(descriptor);
        // asyncUnaryCall adapts the method reference into a unary ServerCallHandler. gRPC decodes
        // the request with the descriptor's marshaller before calling authenticate.
        builder.addMethod(getAuthenticateMethod(), ServerCalls.asyncUnaryCall(asyncService::authenticate));
        builder.addMethod(getGetContentFeedMethod(), ServerCalls.asyncUnaryCall(asyncService::getContentFeed));
        builder.addMethod(getGetMinusOneFeedMethod(), ServerCalls.asyncUnaryCall(asyncService::getMinusOneFeed));
        // GetContentCarousel is bound like any other RPC, even though its AsyncService method is
        // deprecated.
        builder.addMethod(getGetContentCarouselMethod(), ServerCalls.asyncUnaryCall(asyncService::getContentCarousel));
        builder.addMethod(getGetBriefingsFeedMethod(), ServerCalls.asyncUnaryCall(asyncService::getBriefingsFeed));
        builder.addMethod(getGetBriefingsChipsMethod(), ServerCalls.asyncUnaryCall(asyncService::getBriefingsChips));
        builder.addMethod(getGetContentModularFeedMethod(), ServerCalls.asyncUnaryCall(asyncService::getContentModularFeed));
        builder.addMethod(getGetBriefingsModularFeedMethod(), ServerCalls.asyncUnaryCall(asyncService::getBriefingsModularFeed));
        builder.addMethod(getGetNotificationMethod(), ServerCalls.asyncUnaryCall(asyncService::getNotification));
        builder.addMethod(getGetVideoFeedMethod(), ServerCalls.asyncUnaryCall(asyncService::getVideoFeed));
        builder.addMethod(getGetVideoWebViewMethod(), ServerCalls.asyncUnaryCall(asyncService::getVideoWebView));
        builder.addMethod(getGetOnboardingConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getOnboardingConfiguration));
        builder.addMethod(getGetAccountConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getAccountConfiguration));
        builder.addMethod(getGetApplicationConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getApplicationConfiguration));
        builder.addMethod(getGetEntryPointsConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getEntryPointsConfiguration));
        builder.addMethod(getGetBriefingConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getBriefingConfiguration));
        builder.addMethod(getGetInAppUpdateConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getInAppUpdateConfiguration));
        builder.addMethod(getGetFilterConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getFilterConfiguration));
        // GetReadFilterConfiguration is bound despite its deprecation, so the server still accepts
        // calls by that name.
        builder.addMethod(getGetReadFilterConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getReadFilterConfiguration));
        builder.addMethod(getGetCategoriesMethod(), ServerCalls.asyncUnaryCall(asyncService::getCategories));
        builder.addMethod(getSetCategoriesPreferencesMethod(), ServerCalls.asyncUnaryCall(asyncService::setCategoriesPreferences));
        builder.addMethod(getGetPublishersMethod(), ServerCalls.asyncUnaryCall(asyncService::getPublishers));
        builder.addMethod(getGetPublishersPreferencesMethod(), ServerCalls.asyncUnaryCall(asyncService::getPublishersPreferences));
        builder.addMethod(getSetPublishersPreferencesMethod(), ServerCalls.asyncUnaryCall(asyncService::setPublishersPreferences));
        builder.addMethod(getSetNotificationDataMethod(), ServerCalls.asyncUnaryCall(asyncService::setNotificationData));
        builder.addMethod(getSetNotificationPreferencesMethod(), ServerCalls.asyncUnaryCall(asyncService::setNotificationPreferences));
        // Handlers are keyed by descriptor, so this position in the sequence does not tie
        // DeleteUserData to any other method.
        builder.addMethod(getDeleteUserDataMethod(), ServerCalls.asyncUnaryCall(asyncService::deleteUserData));
        builder.addMethod(getFetchAdMethod(), ServerCalls.asyncUnaryCall(asyncService::fetchAd));
        builder.addMethod(getGetContentByIDMethod(), ServerCalls.asyncUnaryCall(asyncService::getContentByID));
        // This is the thirtieth handler, one per cached descriptor field; the sequence mirrors
        // getServiceDescriptor entry for entry.
        builder.addMethod(getGetPrivacyConfigurationMethod(), ServerCalls.asyncUnaryCall(asyncService::getPrivacyConfiguration));
        // build checks the bound handlers against the descriptor. The result is what a server's
        // addService takes.
        return builder.build();
    }

    /**
     * Returns the Authenticate descriptor, building it on first use with double-checked locking.
     * After the first call, a lock-free volatile read serves every caller, and only callers that
     * still see null compete for the class monitor.
     */
    public static MethodDescriptor<AuthenticateRequest, AuthenticateResponse> getAuthenticateMethod() {
        // The volatile field is read once into a local, so the null test and the return use the
        // same value even if another thread writes the field in between.
        MethodDescriptor<AuthenticateRequest, AuthenticateResponse> methodDescriptor = authenticateMethod;
        // Fast path: once the field is set, it is returned without taking the lock.
        if (methodDescriptor == null) {
            // The class object is the one monitor shared by all thirty getters and
            // getServiceDescriptor. Java monitors are reentrant, so getServiceDescriptor can call
            // this getter while already holding the monitor.
            synchronized (ContentAppAPIGrpc.class) {
                // Re-read under the lock: another thread may have stored a descriptor between the
                // first check and acquiring the monitor, and building again would replace the
                // shared instance.
                methodDescriptor = authenticateMethod;
                if (methodDescriptor == null) {
                    // A fresh builder for each construction; none of it is visible to other
                    // threads until the result is stored.
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // UNARY means exactly one request message and one response message per call,
                    // which is what every stub method and the asyncUnaryCall handlers expect.
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Produces contentappapi.ContentAppAPI/Authenticate. This string routes the
                    // call on the wire, so client and server must agree on it exactly.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "Authenticate"));
                    // Marks calls of this method as sampled for gRPC's local tracing.
                    builder.setSampledToLocalTracing(true);
                    // The default instance is the prototype from which ProtoLiteUtils takes the
                    // parser for incoming messages.
                    AuthenticateRequest defaultInstance = AuthenticateRequest.getDefaultInstance();
                    // The request marshaller serialises AuthenticateRequest on the client and
                    // parses it on the server.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    // The response marshaller is built the same way, from the response type's
                    // default instance.
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(AuthenticateResponse.getDefaultInstance()));
                    // build requires the type, the full name and both marshallers to be set, and
                    // returns a descriptor that is not changed afterwards.
                    methodDescriptor = builder.build();
                    // The descriptor is published only once it is complete. The volatile write
                    // pairs with the unlocked read at the top, so a thread on the fast path gets
                    // the finished object.
                    authenticateMethod = methodDescriptor;
                }
            }
        }
        // On every call after the first, the same cached object is returned.
        return methodDescriptor;
    }

    /**
     * Builds and caches the DeleteUserData descriptor with the same double-checked locking, UNARY
     * type, tracing flag and lite marshallers as getAuthenticateMethod. The full name resolves to
     * contentappapi.ContentAppAPI/DeleteUserData.
     */
    public static MethodDescriptor<DeleteUserDataRequest, DeleteUserDataResponse> getDeleteUserDataMethod() {
        MethodDescriptor<DeleteUserDataRequest, DeleteUserDataResponse> methodDescriptor = deleteUserDataMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = deleteUserDataMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "DeleteUserData"));
                    builder.setSampledToLocalTracing(true);
                    DeleteUserDataRequest defaultInstance = DeleteUserDataRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DeleteUserDataResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    deleteUserDataMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/FetchAd. Two threads arriving together both see
     * null, but only the first to take the monitor builds; the second finds the field set on its
     * re-read and returns that instance.
     */
    public static MethodDescriptor<FetchAdRequest, FetchAdResponse> getFetchAdMethod() {
        MethodDescriptor<FetchAdRequest, FetchAdResponse> methodDescriptor = fetchAdMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = fetchAdMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "FetchAd"));
                    builder.setSampledToLocalTracing(true);
                    FetchAdRequest defaultInstance = FetchAdRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(FetchAdResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    fetchAdMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for the GetAccountConfiguration descriptor. Its request and response marshallers
     * come from the two message types' default instances.
     */
    public static MethodDescriptor<GetAccountConfigurationRequest, GetAccountConfigurationResponse> getGetAccountConfigurationMethod() {
        MethodDescriptor<GetAccountConfigurationRequest, GetAccountConfigurationResponse> methodDescriptor = getAccountConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getAccountConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetAccountConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetAccountConfigurationRequest defaultInstance = GetAccountConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetAccountConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getAccountConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds contentappapi.ContentAppAPI/GetApplicationConfiguration on first use and returns the
     * cached copy afterwards.
     */
    public static MethodDescriptor<GetApplicationConfigurationRequest, GetApplicationConfigurationResponse> getGetApplicationConfigurationMethod() {
        MethodDescriptor<GetApplicationConfigurationRequest, GetApplicationConfigurationResponse> methodDescriptor = getApplicationConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getApplicationConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetApplicationConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetApplicationConfigurationRequest defaultInstance = GetApplicationConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetApplicationConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getApplicationConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy, lock-guarded getter for GetBriefingConfiguration. It shares the class monitor with
     * every other getter, so concurrent first calls for different RPCs run one at a time.
     */
    public static MethodDescriptor<GetBriefingConfigurationRequest, GetBriefingConfigurationResponse> getGetBriefingConfigurationMethod() {
        MethodDescriptor<GetBriefingConfigurationRequest, GetBriefingConfigurationResponse> methodDescriptor = getBriefingConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getBriefingConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetBriefingConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetBriefingConfigurationRequest defaultInstance = GetBriefingConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetBriefingConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getBriefingConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the GetBriefingsChips descriptor, creating it once under the class lock.
     */
    public static MethodDescriptor<GetBriefingsChipsRequest, GetBriefingsChipsResponse> getGetBriefingsChipsMethod() {
        MethodDescriptor<GetBriefingsChipsRequest, GetBriefingsChipsResponse> methodDescriptor = getBriefingsChipsMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getBriefingsChipsMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetBriefingsChips"));
                    builder.setSampledToLocalTracing(true);
                    GetBriefingsChipsRequest defaultInstance = GetBriefingsChipsRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetBriefingsChipsResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getBriefingsChipsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/GetBriefingsFeed, a unary method with lite
     * marshallers for its request and response types.
     */
    public static MethodDescriptor<GetBriefingsFeedRequest, GetBriefingsFeedResponse> getGetBriefingsFeedMethod() {
        MethodDescriptor<GetBriefingsFeedRequest, GetBriefingsFeedResponse> methodDescriptor = getBriefingsFeedMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getBriefingsFeedMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetBriefingsFeed"));
                    builder.setSampledToLocalTracing(true);
                    GetBriefingsFeedRequest defaultInstance = GetBriefingsFeedRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetBriefingsFeedResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getBriefingsFeedMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds the GetBriefingsModularFeed descriptor the first time it is requested, then serves it
     * from the volatile cache.
     */
    public static MethodDescriptor<GetBriefingsModularFeedRequest, GetBriefingsModularFeedResponse> getGetBriefingsModularFeedMethod() {
        MethodDescriptor<GetBriefingsModularFeedRequest, GetBriefingsModularFeedResponse> methodDescriptor = getBriefingsModularFeedMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getBriefingsModularFeedMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetBriefingsModularFeed"));
                    builder.setSampledToLocalTracing(true);
                    GetBriefingsModularFeedRequest defaultInstance = GetBriefingsModularFeedRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetBriefingsModularFeedResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getBriefingsModularFeedMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/GetCategories.
     */
    public static MethodDescriptor<GetCategoriesRequest, GetCategoriesResponse> getGetCategoriesMethod() {
        MethodDescriptor<GetCategoriesRequest, GetCategoriesResponse> methodDescriptor = getCategoriesMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getCategoriesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetCategories"));
                    builder.setSampledToLocalTracing(true);
                    GetCategoriesRequest defaultInstance = GetCategoriesRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetCategoriesResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getCategoriesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the GetContentByID descriptor. The method part of its full name is GetContentByID,
     * so the server must register the same spelling.
     */
    public static MethodDescriptor<GetContentByIDRequest, GetContentByIDResponse> getGetContentByIDMethod() {
        MethodDescriptor<GetContentByIDRequest, GetContentByIDResponse> methodDescriptor = getContentByIDMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getContentByIDMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetContentByID"));
                    builder.setSampledToLocalTracing(true);
                    GetContentByIDRequest defaultInstance = GetContentByIDRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetContentByIDResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getContentByIDMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for GetContentCarousel. It is unaffected by the deprecation on the stub and
     * service methods, and getServiceDescriptor still includes it.
     */
    public static MethodDescriptor<GetContentCarouselRequest, GetContentCarouselResponse> getGetContentCarouselMethod() {
        MethodDescriptor<GetContentCarouselRequest, GetContentCarouselResponse> methodDescriptor = getContentCarouselMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getContentCarouselMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Resolves to contentappapi.ContentAppAPI/GetContentCarousel, the name under
                    // which the deprecated RPC is still reachable.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetContentCarousel"));
                    builder.setSampledToLocalTracing(true);
                    GetContentCarouselRequest defaultInstance = GetContentCarouselRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetContentCarouselResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getContentCarouselMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds and caches contentappapi.ContentAppAPI/GetContentFeed using the common double-checked
     * pattern.
     */
    public static MethodDescriptor<GetContentFeedRequest, GetContentFeedResponse> getGetContentFeedMethod() {
        MethodDescriptor<GetContentFeedRequest, GetContentFeedResponse> methodDescriptor = getContentFeedMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getContentFeedMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetContentFeed"));
                    builder.setSampledToLocalTracing(true);
                    GetContentFeedRequest defaultInstance = GetContentFeedRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetContentFeedResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getContentFeedMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for the GetContentModularFeed descriptor.
     */
    public static MethodDescriptor<GetContentModularFeedRequest, GetContentModularFeedResponse> getGetContentModularFeedMethod() {
        MethodDescriptor<GetContentModularFeedRequest, GetContentModularFeedResponse> methodDescriptor = getContentModularFeedMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getContentModularFeedMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetContentModularFeed"));
                    builder.setSampledToLocalTracing(true);
                    GetContentModularFeedRequest defaultInstance = GetContentModularFeedRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetContentModularFeedResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getContentModularFeedMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for contentappapi.ContentAppAPI/GetEntryPointsConfiguration, building
     * it at most once, because the build happens only inside the locked second null check.
     */
    public static MethodDescriptor<GetEntryPointsConfigurationRequest, GetEntryPointsConfigurationResponse> getGetEntryPointsConfigurationMethod() {
        MethodDescriptor<GetEntryPointsConfigurationRequest, GetEntryPointsConfigurationResponse> methodDescriptor = getEntryPointsConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getEntryPointsConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetEntryPointsConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetEntryPointsConfigurationRequest defaultInstance = GetEntryPointsConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetEntryPointsConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getEntryPointsConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for GetFilterConfiguration, with the same lite marshallers and tracing flag as
     * the rest.
     */
    public static MethodDescriptor<GetFilterConfigurationRequest, GetFilterConfigurationResponse> getGetFilterConfigurationMethod() {
        MethodDescriptor<GetFilterConfigurationRequest, GetFilterConfigurationResponse> methodDescriptor = getFilterConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getFilterConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetFilterConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetFilterConfigurationRequest defaultInstance = GetFilterConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetFilterConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getFilterConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds the GetInAppUpdateConfiguration descriptor on first use.
     */
    public static MethodDescriptor<GetInAppUpdateConfigurationRequest, GetInAppUpdateConfigurationResponse> getGetInAppUpdateConfigurationMethod() {
        MethodDescriptor<GetInAppUpdateConfigurationRequest, GetInAppUpdateConfigurationResponse> methodDescriptor = getInAppUpdateConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getInAppUpdateConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetInAppUpdateConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetInAppUpdateConfigurationRequest defaultInstance = GetInAppUpdateConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetInAppUpdateConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getInAppUpdateConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/GetMinusOneFeed.
     */
    public static MethodDescriptor<GetMinusOneFeedRequest, GetMinusOneFeedResponse> getGetMinusOneFeedMethod() {
        MethodDescriptor<GetMinusOneFeedRequest, GetMinusOneFeedResponse> methodDescriptor = getMinusOneFeedMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getMinusOneFeedMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetMinusOneFeed"));
                    builder.setSampledToLocalTracing(true);
                    GetMinusOneFeedRequest defaultInstance = GetMinusOneFeedRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetMinusOneFeedResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getMinusOneFeedMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the cached GetNotification descriptor, constructing it under the class monitor if it
     * is still null.
     */
    public static MethodDescriptor<GetNotificationRequest, GetNotificationResponse> getGetNotificationMethod() {
        MethodDescriptor<GetNotificationRequest, GetNotificationResponse> methodDescriptor = getNotificationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getNotificationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetNotification"));
                    builder.setSampledToLocalTracing(true);
                    GetNotificationRequest defaultInstance = GetNotificationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetNotificationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getNotificationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for the GetOnboardingConfiguration descriptor.
     */
    public static MethodDescriptor<GetOnboardingConfigurationRequest, GetOnboardingConfigurationResponse> getGetOnboardingConfigurationMethod() {
        MethodDescriptor<GetOnboardingConfigurationRequest, GetOnboardingConfigurationResponse> methodDescriptor = getOnboardingConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getOnboardingConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetOnboardingConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetOnboardingConfigurationRequest defaultInstance = GetOnboardingConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetOnboardingConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getOnboardingConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds contentappapi.ContentAppAPI/GetPrivacyConfiguration once and caches it for every stub
     * and for the server binding.
     */
    public static MethodDescriptor<GetPrivacyConfigurationRequest, GetPrivacyConfigurationResponse> getGetPrivacyConfigurationMethod() {
        MethodDescriptor<GetPrivacyConfigurationRequest, GetPrivacyConfigurationResponse> methodDescriptor = getPrivacyConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getPrivacyConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetPrivacyConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetPrivacyConfigurationRequest defaultInstance = GetPrivacyConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetPrivacyConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getPrivacyConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/GetPublishers.
     */
    public static MethodDescriptor<GetPublishersRequest, GetPublishersResponse> getGetPublishersMethod() {
        MethodDescriptor<GetPublishersRequest, GetPublishersResponse> methodDescriptor = getPublishersMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getPublishersMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetPublishers"));
                    builder.setSampledToLocalTracing(true);
                    GetPublishersRequest defaultInstance = GetPublishersRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetPublishersResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getPublishersMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for GetPublishersPreferences. Its request type differs from
     * SetPublishersPreferences, so the two descriptors are never interchangeable.
     */
    public static MethodDescriptor<GetPublishersPreferencesRequest, GetPublishersPreferencesResponse> getGetPublishersPreferencesMethod() {
        MethodDescriptor<GetPublishersPreferencesRequest, GetPublishersPreferencesResponse> methodDescriptor = getPublishersPreferencesMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getPublishersPreferencesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetPublishersPreferences"));
                    builder.setSampledToLocalTracing(true);
                    GetPublishersPreferencesRequest defaultInstance = GetPublishersPreferencesRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetPublishersPreferencesResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getPublishersPreferencesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds the descriptor for the deprecated GetReadFilterConfiguration RPC; nothing in this
     * getter treats it differently from the others.
     */
    public static MethodDescriptor<GetReadFilterConfigurationRequest, GetReadFilterConfigurationResponse> getGetReadFilterConfigurationMethod() {
        MethodDescriptor<GetReadFilterConfigurationRequest, GetReadFilterConfigurationResponse> methodDescriptor = getReadFilterConfigurationMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getReadFilterConfigurationMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetReadFilterConfiguration"));
                    builder.setSampledToLocalTracing(true);
                    GetReadFilterConfigurationRequest defaultInstance = GetReadFilterConfigurationRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetReadFilterConfigurationResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getReadFilterConfigurationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/GetVideoFeed.
     */
    public static MethodDescriptor<GetVideoFeedRequest, GetVideoFeedResponse> getGetVideoFeedMethod() {
        MethodDescriptor<GetVideoFeedRequest, GetVideoFeedResponse> methodDescriptor = getVideoFeedMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getVideoFeedMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetVideoFeed"));
                    builder.setSampledToLocalTracing(true);
                    GetVideoFeedRequest defaultInstance = GetVideoFeedRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetVideoFeedResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getVideoFeedMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the GetVideoWebView descriptor, creating it on first call under the shared class
     * lock.
     */
    public static MethodDescriptor<GetVideoWebViewRequest, GetVideoWebViewResponse> getGetVideoWebViewMethod() {
        MethodDescriptor<GetVideoWebViewRequest, GetVideoWebViewResponse> methodDescriptor = getVideoWebViewMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = getVideoWebViewMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "GetVideoWebView"));
                    builder.setSampledToLocalTracing(true);
                    GetVideoWebViewRequest defaultInstance = GetVideoWebViewRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetVideoWebViewResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    getVideoWebViewMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds, once, the ServiceDescriptor listing all thirty method descriptors under
     * contentappapi.ContentAppAPI, using the same double-checked locking as the method getters.
     * Each addMethod call goes through its getter, so this also fills every per-RPC field while
     * the class monitor is held.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        // Local copy of the volatile field, so the fast path costs a single read.
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            // Another thread that finds a method field null waits on this same monitor, so no
            // descriptor is built twice while this list is assembled.
            synchronized (ContentAppAPIGrpc.class) {
                // Second check under the lock, for a thread that lost the race to build the
                // service descriptor.
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    ServiceDescriptor.Builder builder = ServiceDescriptor.newBuilder("contentappapi.ContentAppAPI");
                    // A fresh list is given to the builder before any addMethod, so the methods
                    // gather into it in the order written.
                    // This must equal SERVICE_NAME. It is repeated as a literal rather than
                    // referencing the constant, so keep both in step.
                    builder.setName("contentappapi.ContentAppAPI");
                    // Each getter returns its cached descriptor or builds it now. A nested build
                    // re-enters the class monitor, which this thread already owns, so it does not
                    // block.
                    builder.addMethod(getAuthenticateMethod());
                    builder.addMethod(getGetContentFeedMethod());
                    builder.addMethod(getGetMinusOneFeedMethod());
                    // GetContentCarousel stays in the service description despite its deprecated
                    // Java methods, so it remains callable by name.
                    builder.addMethod(getGetContentCarouselMethod());
                    builder.addMethod(getGetBriefingsFeedMethod());
                    builder.addMethod(getGetBriefingsChipsMethod());
                    builder.addMethod(getGetContentModularFeedMethod());
                    builder.addMethod(getGetBriefingsModularFeedMethod());
                    builder.addMethod(getGetNotificationMethod());
                    builder.addMethod(getGetVideoFeedMethod());
                    builder.addMethod(getGetVideoWebViewMethod());
                    builder.addMethod(getGetOnboardingConfigurationMethod());
                    builder.addMethod(getGetAccountConfigurationMethod());
                    builder.addMethod(getGetApplicationConfigurationMethod());
                    builder.addMethod(getGetEntryPointsConfigurationMethod());
                    builder.addMethod(getGetBriefingConfigurationMethod());
                    builder.addMethod(getGetInAppUpdateConfigurationMethod());
                    builder.addMethod(getGetFilterConfigurationMethod());
                    builder.addMethod(getGetReadFilterConfigurationMethod());
                    builder.addMethod(getGetCategoriesMethod());
                    builder.addMethod(getSetCategoriesPreferencesMethod());
                    builder.addMethod(getGetPublishersMethod());
                    builder.addMethod(getGetPublishersPreferencesMethod());
                    builder.addMethod(getSetPublishersPreferencesMethod());
                    builder.addMethod(getSetNotificationDataMethod());
                    builder.addMethod(getSetNotificationPreferencesMethod());
                    builder.addMethod(getDeleteUserDataMethod());
                    builder.addMethod(getFetchAdMethod());
                    builder.addMethod(getGetContentByIDMethod());
                    // This is the thirtieth entry. A descriptor bound in bindService but absent
                    // from this list would make the server binding fail.
                    builder.addMethod(getGetPrivacyConfigurationMethod());
                    // build rejects a method whose service part differs from
                    // contentappapi.ContentAppAPI, and any full method name that appears twice.
                    descriptor = builder.build();
                    // The field is stored only after the whole list is built, so readers on the
                    // fast path never see a partial service.
                    serviceDescriptor = descriptor;
                }
            }
        }
        // Every caller gets the same instance once it is built; bindService starts from it.
        return descriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/SetCategoriesPreferences, built with UNARY type
     * and lite marshallers like every other RPC here.
     */
    public static MethodDescriptor<SetCategoriesPreferencesRequest, SetCategoriesPreferencesResponse> getSetCategoriesPreferencesMethod() {
        MethodDescriptor<SetCategoriesPreferencesRequest, SetCategoriesPreferencesResponse> methodDescriptor = setCategoriesPreferencesMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = setCategoriesPreferencesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "SetCategoriesPreferences"));
                    builder.setSampledToLocalTracing(true);
                    SetCategoriesPreferencesRequest defaultInstance = SetCategoriesPreferencesRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SetCategoriesPreferencesResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    setCategoriesPreferencesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Builds and caches the SetNotificationData descriptor under the class monitor.
     */
    public static MethodDescriptor<SetNotificationDataRequest, SetNotificationDataResponse> getSetNotificationDataMethod() {
        MethodDescriptor<SetNotificationDataRequest, SetNotificationDataResponse> methodDescriptor = setNotificationDataMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = setNotificationDataMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "SetNotificationData"));
                    builder.setSampledToLocalTracing(true);
                    SetNotificationDataRequest defaultInstance = SetNotificationDataRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SetNotificationDataResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    setNotificationDataMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Lazy getter for contentappapi.ContentAppAPI/SetNotificationPreferences.
     */
    public static MethodDescriptor<SetNotificationPreferencesRequest, SetNotificationPreferencesResponse> getSetNotificationPreferencesMethod() {
        MethodDescriptor<SetNotificationPreferencesRequest, SetNotificationPreferencesResponse> methodDescriptor = setNotificationPreferencesMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = setNotificationPreferencesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "SetNotificationPreferences"));
                    builder.setSampledToLocalTracing(true);
                    SetNotificationPreferencesRequest defaultInstance = SetNotificationPreferencesRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SetNotificationPreferencesResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    setNotificationPreferencesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the SetPublishersPreferences descriptor, building it on the first call that finds
     * the field null.
     */
    public static MethodDescriptor<SetPublishersPreferencesRequest, SetPublishersPreferencesResponse> getSetPublishersPreferencesMethod() {
        MethodDescriptor<SetPublishersPreferencesRequest, SetPublishersPreferencesResponse> methodDescriptor = setPublishersPreferencesMethod;
        if (methodDescriptor == null) {
            synchronized (ContentAppAPIGrpc.class) {
                methodDescriptor = setPublishersPreferencesMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("contentappapi.ContentAppAPI", "SetPublishersPreferences"));
                    builder.setSampledToLocalTracing(true);
                    SetPublishersPreferencesRequest defaultInstance = SetPublishersPreferencesRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SetPublishersPreferencesResponse.getDefaultInstance()));
                    methodDescriptor = builder.build();
                    setPublishersPreferencesMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Creates a blocking stub over channel. AbstractBlockingStub.newStub prepares the call options
     * and passes them, with the channel, to the factory below; no connection or call is started
     * here.
     */
    public static ContentAppAPIBlockingStub newBlockingStub(Channel channel) {
        // The anonymous StubFactory lets the library construct the concrete stub type after it has
        // prepared the CallOptions.
        return (ContentAppAPIBlockingStub) AbstractBlockingStub.newStub(new AbstractStub.StubFactory<ContentAppAPIBlockingStub>() {
            @Override
            public final ContentAppAPIBlockingStub newStub(Channel stubChannel, CallOptions callOptions) {
                // The factory's stubChannel and callOptions come from the library, not directly
                // from this method's caller.
                return new ContentAppAPIBlockingStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Creates the future-returning stub in the same way. No RPC starts until one of its methods is
     * called.
     */
    public static ContentAppAPIFutureStub newFutureStub(Channel channel) {
        return (ContentAppAPIFutureStub) AbstractFutureStub.newStub(new AbstractStub.StubFactory<ContentAppAPIFutureStub>() {
            @Override
            public final ContentAppAPIFutureStub newStub(Channel stubChannel, CallOptions callOptions) {
                // Builds the concrete future stub from the channel and options the library
                // supplies.
                return new ContentAppAPIFutureStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Creates the asynchronous, observer-based stub. The channel is shared rather than owned, so
     * shutting it down is left to whoever created it.
     */
    public static ContentAppAPIStub newStub(Channel channel) {
        return (ContentAppAPIStub) AbstractAsyncStub.newStub(new AbstractStub.StubFactory<ContentAppAPIStub>() {
            @Override
            public final ContentAppAPIStub newStub(Channel stubChannel, CallOptions callOptions) {
                // Constructs the async stub with the options prepared by
                // AbstractAsyncStub.newStub.
                return new ContentAppAPIStub(stubChannel, callOptions);
            }
        }, channel);
    }

    /**
     * Asynchronous client: each method starts the call and returns at once, and the reply or
     * failure later reaches the caller's StreamObserver. The stub holds only a channel and
     * CallOptions, so a variant such as one with a deadline is a new stub rather than a change to
     * this one.
     */
    public static final class ContentAppAPIStub extends AbstractAsyncStub<ContentAppAPIStub> {
        /**
         * Stores the channel and options in AbstractStub; later adjustments go through build
         * instead of changing this instance.
         */
        public ContentAppAPIStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by AbstractStub's with-methods to produce a copy carrying changed CallOptions.
         * Returning the concrete type keeps the RPC methods available on the copy.
         */
        @Override
        public final ContentAppAPIStub build(Channel channel, CallOptions callOptions) {
            return new ContentAppAPIStub(channel, callOptions);
        }

        /**
         * Each invocation opens a new ClientCall for Authenticate, sends the request and
         * half-closes. The observer then gets onNext with the one response followed by
         * onCompleted, or onError with the failing status.
         */
        public void authenticate(AuthenticateRequest authenticateRequest, StreamObserver<AuthenticateResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getAuthenticateMethod(), getCallOptions()), authenticateRequest, responseObserver);
        }

        /**
         * Starts DeleteUserData without blocking; success or failure is delivered only through
         * responseObserver.
         */
        public void deleteUserData(DeleteUserDataRequest deleteUserDataRequest, StreamObserver<DeleteUserDataResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getDeleteUserDataMethod(), getCallOptions()), deleteUserDataRequest, responseObserver);
        }

        /**
         * Non-blocking FetchAd call. The deadline and credentials come from this stub's
         * CallOptions, via getCallOptions.
         */
        public void fetchAd(FetchAdRequest fetchAdRequest, StreamObserver<FetchAdResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getFetchAdMethod(), getCallOptions()), fetchAdRequest, responseObserver);
        }

        /**
         * Starts GetAccountConfiguration asynchronously on a fresh call from the stub's channel.
         */
        public void getAccountConfiguration(GetAccountConfigurationRequest getAccountConfigurationRequest, StreamObserver<GetAccountConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetAccountConfigurationMethod(), getCallOptions()), getAccountConfigurationRequest, responseObserver);
        }

        /**
         * Async GetApplicationConfiguration: the request is marshalled with the descriptor's lite
         * marshaller and the reply is decoded before onNext.
         */
        public void getApplicationConfiguration(GetApplicationConfigurationRequest getApplicationConfigurationRequest, StreamObserver<GetApplicationConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetApplicationConfigurationMethod(), getCallOptions()), getApplicationConfigurationRequest, responseObserver);
        }

        /**
         * Starts GetBriefingConfiguration and returns immediately; the observer may be called on a
         * gRPC executor thread.
         */
        public void getBriefingConfiguration(GetBriefingConfigurationRequest getBriefingConfigurationRequest, StreamObserver<GetBriefingConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingConfigurationMethod(), getCallOptions()), getBriefingConfigurationRequest, responseObserver);
        }

        /**
         * Non-blocking GetBriefingsChips call, one request and one response.
         */
        public void getBriefingsChips(GetBriefingsChipsRequest getBriefingsChipsRequest, StreamObserver<GetBriefingsChipsResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingsChipsMethod(), getCallOptions()), getBriefingsChipsRequest, responseObserver);
        }

        /**
         * Async GetBriefingsFeed; a transport or server failure arrives as onError with a Status
         * rather than as a thrown exception.
         */
        public void getBriefingsFeed(GetBriefingsFeedRequest getBriefingsFeedRequest, StreamObserver<GetBriefingsFeedResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingsFeedMethod(), getCallOptions()), getBriefingsFeedRequest, responseObserver);
        }

        /**
         * Starts GetBriefingsModularFeed on a new ClientCall bound to its cached descriptor.
         */
        public void getBriefingsModularFeed(GetBriefingsModularFeedRequest getBriefingsModularFeedRequest, StreamObserver<GetBriefingsModularFeedResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingsModularFeedMethod(), getCallOptions()), getBriefingsModularFeedRequest, responseObserver);
        }

        /**
         * Async GetCategories; the descriptor getter runs on each invocation but costs only a
         * volatile read after the first call.
         */
        public void getCategories(GetCategoriesRequest getCategoriesRequest, StreamObserver<GetCategoriesResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetCategoriesMethod(), getCallOptions()), getCategoriesRequest, responseObserver);
        }

        /**
         * Starts GetContentByID without waiting for the reply.
         */
        public void getContentByID(GetContentByIDRequest getContentByIDRequest, StreamObserver<GetContentByIDResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentByIDMethod(), getCallOptions()), getContentByIDRequest, responseObserver);
        }

        /**
         * Still callable despite the deprecation. The call goes to
         * contentappapi.ContentAppAPI/GetContentCarousel, and a server using the default handler
         * replies UNIMPLEMENTED through onError.
         */
        @Deprecated
        public void getContentCarousel(GetContentCarouselRequest getContentCarouselRequest, StreamObserver<GetContentCarouselResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentCarouselMethod(), getCallOptions()), getContentCarouselRequest, responseObserver);
        }

        /**
         * Async GetContentFeed call; the observer receives at most one onNext.
         */
        public void getContentFeed(GetContentFeedRequest getContentFeedRequest, StreamObserver<GetContentFeedResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentFeedMethod(), getCallOptions()), getContentFeedRequest, responseObserver);
        }

        /**
         * Starts GetContentModularFeed and hands the result to responseObserver.
         */
        public void getContentModularFeed(GetContentModularFeedRequest getContentModularFeedRequest, StreamObserver<GetContentModularFeedResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentModularFeedMethod(), getCallOptions()), getContentModularFeedRequest, responseObserver);
        }

        /**
         * Non-blocking GetEntryPointsConfiguration call using this stub's options.
         */
        public void getEntryPointsConfiguration(GetEntryPointsConfigurationRequest getEntryPointsConfigurationRequest, StreamObserver<GetEntryPointsConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(), getCallOptions()), getEntryPointsConfigurationRequest, responseObserver);
        }

        /**
         * Async GetFilterConfiguration; the request is sent in full before the call is
         * half-closed.
         */
        public void getFilterConfiguration(GetFilterConfigurationRequest getFilterConfigurationRequest, StreamObserver<GetFilterConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetFilterConfigurationMethod(), getCallOptions()), getFilterConfigurationRequest, responseObserver);
        }

        /**
         * Starts GetInAppUpdateConfiguration asynchronously.
         */
        public void getInAppUpdateConfiguration(GetInAppUpdateConfigurationRequest getInAppUpdateConfigurationRequest, StreamObserver<GetInAppUpdateConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(), getCallOptions()), getInAppUpdateConfigurationRequest, responseObserver);
        }

        /**
         * Async GetMinusOneFeed call on a new ClientCall created for this invocation.
         */
        public void getMinusOneFeed(GetMinusOneFeedRequest getMinusOneFeedRequest, StreamObserver<GetMinusOneFeedResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetMinusOneFeedMethod(), getCallOptions()), getMinusOneFeedRequest, responseObserver);
        }

        /**
         * Starts GetNotification; the caller learns the outcome only through the observer.
         */
        public void getNotification(GetNotificationRequest getNotificationRequest, StreamObserver<GetNotificationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetNotificationMethod(), getCallOptions()), getNotificationRequest, responseObserver);
        }

        /**
         * Non-blocking GetOnboardingConfiguration call.
         */
        public void getOnboardingConfiguration(GetOnboardingConfigurationRequest getOnboardingConfigurationRequest, StreamObserver<GetOnboardingConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(), getCallOptions()), getOnboardingConfigurationRequest, responseObserver);
        }

        /**
         * Async GetPrivacyConfiguration with the stub's deadline and credentials, if any are set.
         */
        public void getPrivacyConfiguration(GetPrivacyConfigurationRequest getPrivacyConfigurationRequest, StreamObserver<GetPrivacyConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(), getCallOptions()), getPrivacyConfigurationRequest, responseObserver);
        }

        /**
         * Starts GetPublishers and returns at once.
         */
        public void getPublishers(GetPublishersRequest getPublishersRequest, StreamObserver<GetPublishersResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetPublishersMethod(), getCallOptions()), getPublishersRequest, responseObserver);
        }

        /**
         * Async GetPublishersPreferences; the reply arrives as one onNext followed by onCompleted.
         */
        public void getPublishersPreferences(GetPublishersPreferencesRequest getPublishersPreferencesRequest, StreamObserver<GetPublishersPreferencesResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetPublishersPreferencesMethod(), getCallOptions()), getPublishersPreferencesRequest, responseObserver);
        }

        /**
         * Deprecated, yet it still sends a real call to
         * contentappapi.ContentAppAPI/GetReadFilterConfiguration on the shared channel.
         */
        @Deprecated
        public void getReadFilterConfiguration(GetReadFilterConfigurationRequest getReadFilterConfigurationRequest, StreamObserver<GetReadFilterConfigurationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(), getCallOptions()), getReadFilterConfigurationRequest, responseObserver);
        }

        /**
         * Async GetVideoFeed call.
         */
        public void getVideoFeed(GetVideoFeedRequest getVideoFeedRequest, StreamObserver<GetVideoFeedResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetVideoFeedMethod(), getCallOptions()), getVideoFeedRequest, responseObserver);
        }

        /**
         * Starts GetVideoWebView without blocking the calling thread.
         */
        public void getVideoWebView(GetVideoWebViewRequest getVideoWebViewRequest, StreamObserver<GetVideoWebViewResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetVideoWebViewMethod(), getCallOptions()), getVideoWebViewRequest, responseObserver);
        }

        /**
         * Async SetCategoriesPreferences; a failed write shows up only as onError on the observer.
         */
        public void setCategoriesPreferences(SetCategoriesPreferencesRequest setCategoriesPreferencesRequest, StreamObserver<SetCategoriesPreferencesResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(), getCallOptions()), setCategoriesPreferencesRequest, responseObserver);
        }

        /**
         * Starts SetNotificationData on a fresh call.
         */
        public void setNotificationData(SetNotificationDataRequest setNotificationDataRequest, StreamObserver<SetNotificationDataResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetNotificationDataMethod(), getCallOptions()), setNotificationDataRequest, responseObserver);
        }

        /**
         * Non-blocking SetNotificationPreferences call.
         */
        public void setNotificationPreferences(SetNotificationPreferencesRequest setNotificationPreferencesRequest, StreamObserver<SetNotificationPreferencesResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetNotificationPreferencesMethod(), getCallOptions()), setNotificationPreferencesRequest, responseObserver);
        }

        /**
         * Async SetPublishersPreferences, the last RPC on this stub.
         */
        public void setPublishersPreferences(SetPublishersPreferencesRequest setPublishersPreferencesRequest, StreamObserver<SetPublishersPreferencesResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetPublishersPreferencesMethod(), getCallOptions()), setPublishersPreferencesRequest, responseObserver);
        }
    }

    /**
     * Synchronous client: each method waits on the calling thread until the single response
     * arrives, and throws StatusRuntimeException if the call fails. With a stub from
     * withDeadlineAfter(5, TimeUnit.SECONDS), a server that takes 6 seconds produces a
     * DEADLINE_EXCEEDED exception.
     */
    public static final class ContentAppAPIBlockingStub extends AbstractBlockingStub<ContentAppAPIBlockingStub> {
        /**
         * Keeps the channel and options for the life of this stub; copies with other options come
         * from build.
         */
        public ContentAppAPIBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by the with-methods to return a blocking stub with changed CallOptions.
         */
        @Override
        public final ContentAppAPIBlockingStub build(Channel channel, CallOptions callOptions) {
            return new ContentAppAPIBlockingStub(channel, callOptions);
        }

        /**
         * blockingUnaryCall takes the channel, descriptor and options and creates the call itself.
         * It returns the decoded AuthenticateResponse or throws on a non-OK status.
         */
        public AuthenticateResponse authenticate(AuthenticateRequest authenticateRequest) {
            return (AuthenticateResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getAuthenticateMethod(), getCallOptions(), authenticateRequest);
        }

        /**
         * Blocks until DeleteUserData completes; a failing status surfaces as
         * StatusRuntimeException.
         */
        public DeleteUserDataResponse deleteUserData(DeleteUserDataRequest deleteUserDataRequest) {
            return (DeleteUserDataResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getDeleteUserDataMethod(), getCallOptions(), deleteUserDataRequest);
        }

        /**
         * Synchronous FetchAd, returning the decoded response.
         */
        public FetchAdResponse fetchAd(FetchAdRequest fetchAdRequest) {
            return (FetchAdResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getFetchAdMethod(), getCallOptions(), fetchAdRequest);
        }

        /**
         * Waits for GetAccountConfiguration and returns its response message.
         */
        public GetAccountConfigurationResponse getAccountConfiguration(GetAccountConfigurationRequest getAccountConfigurationRequest) {
            return (GetAccountConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetAccountConfigurationMethod(), getCallOptions(), getAccountConfigurationRequest);
        }

        /**
         * Blocking GetApplicationConfiguration; without a deadline in the options, it waits for as
         * long as the call stays open.
         */
        public GetApplicationConfigurationResponse getApplicationConfiguration(GetApplicationConfigurationRequest getApplicationConfigurationRequest) {
            return (GetApplicationConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetApplicationConfigurationMethod(), getCallOptions(), getApplicationConfigurationRequest);
        }

        /**
         * Synchronous GetBriefingConfiguration call.
         */
        public GetBriefingConfigurationResponse getBriefingConfiguration(GetBriefingConfigurationRequest getBriefingConfigurationRequest) {
            return (GetBriefingConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetBriefingConfigurationMethod(), getCallOptions(), getBriefingConfigurationRequest);
        }

        /**
         * Blocks for the GetBriefingsChips reply.
         */
        public GetBriefingsChipsResponse getBriefingsChips(GetBriefingsChipsRequest getBriefingsChipsRequest) {
            return (GetBriefingsChipsResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetBriefingsChipsMethod(), getCallOptions(), getBriefingsChipsRequest);
        }

        /**
         * Synchronous GetBriefingsFeed; each invocation is a separate call on the shared channel.
         */
        public GetBriefingsFeedResponse getBriefingsFeed(GetBriefingsFeedRequest getBriefingsFeedRequest) {
            return (GetBriefingsFeedResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetBriefingsFeedMethod(), getCallOptions(), getBriefingsFeedRequest);
        }

        /**
         * Waits for GetBriefingsModularFeed to finish and returns the result.
         */
        public GetBriefingsModularFeedResponse getBriefingsModularFeed(GetBriefingsModularFeedRequest getBriefingsModularFeedRequest) {
            return (GetBriefingsModularFeedResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetBriefingsModularFeedMethod(), getCallOptions(), getBriefingsModularFeedRequest);
        }

        /**
         * Blocking GetCategories call.
         */
        public GetCategoriesResponse getCategories(GetCategoriesRequest getCategoriesRequest) {
            return (GetCategoriesResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetCategoriesMethod(), getCallOptions(), getCategoriesRequest);
        }

        /**
         * Synchronous GetContentByID, returning the response or throwing on failure.
         */
        public GetContentByIDResponse getContentByID(GetContentByIDRequest getContentByIDRequest) {
            return (GetContentByIDResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetContentByIDMethod(), getCallOptions(), getContentByIDRequest);
        }

        /**
         * Deprecated, yet it still performs a real blocking call to GetContentCarousel; a server
         * left on the default handler makes it throw UNIMPLEMENTED.
         */
        @Deprecated
        public GetContentCarouselResponse getContentCarousel(GetContentCarouselRequest getContentCarouselRequest) {
            return (GetContentCarouselResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetContentCarouselMethod(), getCallOptions(), getContentCarouselRequest);
        }

        /**
         * Blocks until GetContentFeed returns.
         */
        public GetContentFeedResponse getContentFeed(GetContentFeedRequest getContentFeedRequest) {
            return (GetContentFeedResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetContentFeedMethod(), getCallOptions(), getContentFeedRequest);
        }

        /**
         * Synchronous GetContentModularFeed call.
         */
        public GetContentModularFeedResponse getContentModularFeed(GetContentModularFeedRequest getContentModularFeedRequest) {
            return (GetContentModularFeedResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetContentModularFeedMethod(), getCallOptions(), getContentModularFeedRequest);
        }

        /**
         * Waits for the GetEntryPointsConfiguration response.
         */
        public GetEntryPointsConfigurationResponse getEntryPointsConfiguration(GetEntryPointsConfigurationRequest getEntryPointsConfigurationRequest) {
            return (GetEntryPointsConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(), getCallOptions(), getEntryPointsConfigurationRequest);
        }

        /**
         * Blocking GetFilterConfiguration using the stub's CallOptions.
         */
        public GetFilterConfigurationResponse getFilterConfiguration(GetFilterConfigurationRequest getFilterConfigurationRequest) {
            return (GetFilterConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetFilterConfigurationMethod(), getCallOptions(), getFilterConfigurationRequest);
        }

        /**
         * Synchronous GetInAppUpdateConfiguration call.
         */
        public GetInAppUpdateConfigurationResponse getInAppUpdateConfiguration(GetInAppUpdateConfigurationRequest getInAppUpdateConfigurationRequest) {
            return (GetInAppUpdateConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(), getCallOptions(), getInAppUpdateConfigurationRequest);
        }

        /**
         * Blocks for GetMinusOneFeed and returns the decoded response.
         */
        public GetMinusOneFeedResponse getMinusOneFeed(GetMinusOneFeedRequest getMinusOneFeedRequest) {
            return (GetMinusOneFeedResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetMinusOneFeedMethod(), getCallOptions(), getMinusOneFeedRequest);
        }

        /**
         * Synchronous GetNotification call.
         */
        public GetNotificationResponse getNotification(GetNotificationRequest getNotificationRequest) {
            return (GetNotificationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetNotificationMethod(), getCallOptions(), getNotificationRequest);
        }

        /**
         * Waits for GetOnboardingConfiguration to complete.
         */
        public GetOnboardingConfigurationResponse getOnboardingConfiguration(GetOnboardingConfigurationRequest getOnboardingConfigurationRequest) {
            return (GetOnboardingConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(), getCallOptions(), getOnboardingConfigurationRequest);
        }

        /**
         * Blocking GetPrivacyConfiguration; a server error is thrown to the caller rather than
         * returned.
         */
        public GetPrivacyConfigurationResponse getPrivacyConfiguration(GetPrivacyConfigurationRequest getPrivacyConfigurationRequest) {
            return (GetPrivacyConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(), getCallOptions(), getPrivacyConfigurationRequest);
        }

        /**
         * Synchronous GetPublishers call.
         */
        public GetPublishersResponse getPublishers(GetPublishersRequest getPublishersRequest) {
            return (GetPublishersResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetPublishersMethod(), getCallOptions(), getPublishersRequest);
        }

        /**
         * Blocks for the GetPublishersPreferences response.
         */
        public GetPublishersPreferencesResponse getPublishersPreferences(GetPublishersPreferencesRequest getPublishersPreferencesRequest) {
            return (GetPublishersPreferencesResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetPublishersPreferencesMethod(), getCallOptions(), getPublishersPreferencesRequest);
        }

        /**
         * Deprecated, but still a live blocking call to GetReadFilterConfiguration.
         */
        @Deprecated
        public GetReadFilterConfigurationResponse getReadFilterConfiguration(GetReadFilterConfigurationRequest getReadFilterConfigurationRequest) {
            return (GetReadFilterConfigurationResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(), getCallOptions(), getReadFilterConfigurationRequest);
        }

        /**
         * Synchronous GetVideoFeed call.
         */
        public GetVideoFeedResponse getVideoFeed(GetVideoFeedRequest getVideoFeedRequest) {
            return (GetVideoFeedResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetVideoFeedMethod(), getCallOptions(), getVideoFeedRequest);
        }

        /**
         * Waits for GetVideoWebView and returns its response.
         */
        public GetVideoWebViewResponse getVideoWebView(GetVideoWebViewRequest getVideoWebViewRequest) {
            return (GetVideoWebViewResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getGetVideoWebViewMethod(), getCallOptions(), getVideoWebViewRequest);
        }

        /**
         * Blocking SetCategoriesPreferences; a normal return means the server closed the call with
         * OK and sent one response.
         */
        public SetCategoriesPreferencesResponse setCategoriesPreferences(SetCategoriesPreferencesRequest setCategoriesPreferencesRequest) {
            return (SetCategoriesPreferencesResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(), getCallOptions(), setCategoriesPreferencesRequest);
        }

        /**
         * Synchronous SetNotificationData call.
         */
        public SetNotificationDataResponse setNotificationData(SetNotificationDataRequest setNotificationDataRequest) {
            return (SetNotificationDataResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getSetNotificationDataMethod(), getCallOptions(), setNotificationDataRequest);
        }

        /**
         * Blocks until SetNotificationPreferences completes.
         */
        public SetNotificationPreferencesResponse setNotificationPreferences(SetNotificationPreferencesRequest setNotificationPreferencesRequest) {
            return (SetNotificationPreferencesResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getSetNotificationPreferencesMethod(), getCallOptions(), setNotificationPreferencesRequest);
        }

        /**
         * Synchronous SetPublishersPreferences, the last RPC on the blocking stub.
         */
        public SetPublishersPreferencesResponse setPublishersPreferences(SetPublishersPreferencesRequest setPublishersPreferencesRequest) {
            return (SetPublishersPreferencesResponse) ClientCalls.blockingUnaryCall(getChannel(), ContentAppAPIGrpc.getSetPublishersPreferencesMethod(), getCallOptions(), setPublishersPreferencesRequest);
        }
    }

    /**
     * Client whose methods start the call and return a ListenableFuture straight away. get yields
     * the response, or throws ExecutionException wrapping the StatusRuntimeException, and
     * cancelling the future cancels the RPC.
     */
    public static final class ContentAppAPIFutureStub extends AbstractFutureStub<ContentAppAPIFutureStub> {
        /**
         * Holds the channel and CallOptions used by every call on this stub.
         */
        public ContentAppAPIFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Produces a future stub copy with new options for the with-methods.
         */
        @Override
        public final ContentAppAPIFutureStub build(Channel channel, CallOptions callOptions) {
            return new ContentAppAPIFutureStub(channel, callOptions);
        }

        /**
         * futureUnaryCall sends the request on a fresh call and completes the returned future with
         * the AuthenticateResponse or with the failure.
         */
        public ListenableFuture<AuthenticateResponse> authenticate(AuthenticateRequest authenticateRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getAuthenticateMethod(), getCallOptions()), authenticateRequest);
        }

        /**
         * Starts DeleteUserData and returns a future that completes when the server answers.
         */
        public ListenableFuture<DeleteUserDataResponse> deleteUserData(DeleteUserDataRequest deleteUserDataRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getDeleteUserDataMethod(), getCallOptions()), deleteUserDataRequest);
        }

        /**
         * Future-based FetchAd; listeners added to the future run when the call ends.
         */
        public ListenableFuture<FetchAdResponse> fetchAd(FetchAdRequest fetchAdRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getFetchAdMethod(), getCallOptions()), fetchAdRequest);
        }

        /**
         * Returns a future for GetAccountConfiguration.
         */
        public ListenableFuture<GetAccountConfigurationResponse> getAccountConfiguration(GetAccountConfigurationRequest getAccountConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetAccountConfigurationMethod(), getCallOptions()), getAccountConfigurationRequest);
        }

        /**
         * Starts GetApplicationConfiguration; the call is already in flight when the future is
         * returned.
         */
        public ListenableFuture<GetApplicationConfigurationResponse> getApplicationConfiguration(GetApplicationConfigurationRequest getApplicationConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetApplicationConfigurationMethod(), getCallOptions()), getApplicationConfigurationRequest);
        }

        /**
         * Future for GetBriefingConfiguration.
         */
        public ListenableFuture<GetBriefingConfigurationResponse> getBriefingConfiguration(GetBriefingConfigurationRequest getBriefingConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingConfigurationMethod(), getCallOptions()), getBriefingConfigurationRequest);
        }

        /**
         * Starts GetBriefingsChips and hands back its pending result.
         */
        public ListenableFuture<GetBriefingsChipsResponse> getBriefingsChips(GetBriefingsChipsRequest getBriefingsChipsRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingsChipsMethod(), getCallOptions()), getBriefingsChipsRequest);
        }

        /**
         * Future-based GetBriefingsFeed call.
         */
        public ListenableFuture<GetBriefingsFeedResponse> getBriefingsFeed(GetBriefingsFeedRequest getBriefingsFeedRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingsFeedMethod(), getCallOptions()), getBriefingsFeedRequest);
        }

        /**
         * Returns a future for GetBriefingsModularFeed.
         */
        public ListenableFuture<GetBriefingsModularFeedResponse> getBriefingsModularFeed(GetBriefingsModularFeedRequest getBriefingsModularFeedRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetBriefingsModularFeedMethod(), getCallOptions()), getBriefingsModularFeedRequest);
        }

        /**
         * Starts GetCategories and returns the future for its reply.
         */
        public ListenableFuture<GetCategoriesResponse> getCategories(GetCategoriesRequest getCategoriesRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetCategoriesMethod(), getCallOptions()), getCategoriesRequest);
        }

        /**
         * Future for GetContentByID; cancelling it before completion cancels the call.
         */
        public ListenableFuture<GetContentByIDResponse> getContentByID(GetContentByIDRequest getContentByIDRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentByIDMethod(), getCallOptions()), getContentByIDRequest);
        }

        /**
         * Deprecated, yet it still starts a real GetContentCarousel call; against a default server
         * handler, the future fails with UNIMPLEMENTED.
         */
        @Deprecated
        public ListenableFuture<GetContentCarouselResponse> getContentCarousel(GetContentCarouselRequest getContentCarouselRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentCarouselMethod(), getCallOptions()), getContentCarouselRequest);
        }

        /**
         * Future-based GetContentFeed.
         */
        public ListenableFuture<GetContentFeedResponse> getContentFeed(GetContentFeedRequest getContentFeedRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentFeedMethod(), getCallOptions()), getContentFeedRequest);
        }

        /**
         * Starts GetContentModularFeed and returns its future.
         */
        public ListenableFuture<GetContentModularFeedResponse> getContentModularFeed(GetContentModularFeedRequest getContentModularFeedRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetContentModularFeedMethod(), getCallOptions()), getContentModularFeedRequest);
        }

        /**
         * Future for GetEntryPointsConfiguration.
         */
        public ListenableFuture<GetEntryPointsConfigurationResponse> getEntryPointsConfiguration(GetEntryPointsConfigurationRequest getEntryPointsConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetEntryPointsConfigurationMethod(), getCallOptions()), getEntryPointsConfigurationRequest);
        }

        /**
         * Future-based GetFilterConfiguration call.
         */
        public ListenableFuture<GetFilterConfigurationResponse> getFilterConfiguration(GetFilterConfigurationRequest getFilterConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetFilterConfigurationMethod(), getCallOptions()), getFilterConfigurationRequest);
        }

        /**
         * Returns a future for GetInAppUpdateConfiguration.
         */
        public ListenableFuture<GetInAppUpdateConfigurationResponse> getInAppUpdateConfiguration(GetInAppUpdateConfigurationRequest getInAppUpdateConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetInAppUpdateConfigurationMethod(), getCallOptions()), getInAppUpdateConfigurationRequest);
        }

        /**
         * Starts GetMinusOneFeed and returns the pending response.
         */
        public ListenableFuture<GetMinusOneFeedResponse> getMinusOneFeed(GetMinusOneFeedRequest getMinusOneFeedRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetMinusOneFeedMethod(), getCallOptions()), getMinusOneFeedRequest);
        }

        /**
         * Future for GetNotification.
         */
        public ListenableFuture<GetNotificationResponse> getNotification(GetNotificationRequest getNotificationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetNotificationMethod(), getCallOptions()), getNotificationRequest);
        }

        /**
         * Future-based GetOnboardingConfiguration.
         */
        public ListenableFuture<GetOnboardingConfigurationResponse> getOnboardingConfiguration(GetOnboardingConfigurationRequest getOnboardingConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetOnboardingConfigurationMethod(), getCallOptions()), getOnboardingConfigurationRequest);
        }

        /**
         * Starts GetPrivacyConfiguration; errors surface when the future is read.
         */
        public ListenableFuture<GetPrivacyConfigurationResponse> getPrivacyConfiguration(GetPrivacyConfigurationRequest getPrivacyConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetPrivacyConfigurationMethod(), getCallOptions()), getPrivacyConfigurationRequest);
        }

        /**
         * Future for GetPublishers.
         */
        public ListenableFuture<GetPublishersResponse> getPublishers(GetPublishersRequest getPublishersRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetPublishersMethod(), getCallOptions()), getPublishersRequest);
        }

        /**
         * Returns a future for GetPublishersPreferences.
         */
        public ListenableFuture<GetPublishersPreferencesResponse> getPublishersPreferences(GetPublishersPreferencesRequest getPublishersPreferencesRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetPublishersPreferencesMethod(), getCallOptions()), getPublishersPreferencesRequest);
        }

        /**
         * Deprecated, but still sends GetReadFilterConfiguration and completes the future with
         * whatever the server returns.
         */
        @Deprecated
        public ListenableFuture<GetReadFilterConfigurationResponse> getReadFilterConfiguration(GetReadFilterConfigurationRequest getReadFilterConfigurationRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetReadFilterConfigurationMethod(), getCallOptions()), getReadFilterConfigurationRequest);
        }

        /**
         * Future-based GetVideoFeed call.
         */
        public ListenableFuture<GetVideoFeedResponse> getVideoFeed(GetVideoFeedRequest getVideoFeedRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetVideoFeedMethod(), getCallOptions()), getVideoFeedRequest);
        }

        /**
         * Future for GetVideoWebView.
         */
        public ListenableFuture<GetVideoWebViewResponse> getVideoWebView(GetVideoWebViewRequest getVideoWebViewRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getGetVideoWebViewMethod(), getCallOptions()), getVideoWebViewRequest);
        }

        /**
         * Starts SetCategoriesPreferences; the future completes only after the server's reply or
         * failure.
         */
        public ListenableFuture<SetCategoriesPreferencesResponse> setCategoriesPreferences(SetCategoriesPreferencesRequest setCategoriesPreferencesRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetCategoriesPreferencesMethod(), getCallOptions()), setCategoriesPreferencesRequest);
        }

        /**
         * Future-based SetNotificationData.
         */
        public ListenableFuture<SetNotificationDataResponse> setNotificationData(SetNotificationDataRequest setNotificationDataRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetNotificationDataMethod(), getCallOptions()), setNotificationDataRequest);
        }

        /**
         * Returns a future for SetNotificationPreferences.
         */
        public ListenableFuture<SetNotificationPreferencesResponse> setNotificationPreferences(SetNotificationPreferencesRequest setNotificationPreferencesRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetNotificationPreferencesMethod(), getCallOptions()), setNotificationPreferencesRequest);
        }

        /**
         * Future for SetPublishersPreferences, the last RPC on the future stub.
         */
        public ListenableFuture<SetPublishersPreferencesResponse> setPublishersPreferences(SetPublishersPreferencesRequest setPublishersPreferencesRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(ContentAppAPIGrpc.getSetPublishersPreferencesMethod(), getCallOptions()), setPublishersPreferencesRequest);
        }
    }

    /**
     * Abstract base for server code: a subclass overrides the RPCs it supports and inherits the
     * UNIMPLEMENTED defaults for the rest.
     */
    public static abstract class ContentAppAPIImplBase implements AsyncService {
        /**
         * Final, so subclasses cannot change how they are registered. It passes this to the static
         * bindService, whose method references dispatch to the subclass's overrides.
         */
        public final ServerServiceDefinition bindService() {
            return ContentAppAPIGrpc.bindService(this);
        }
    }
}
