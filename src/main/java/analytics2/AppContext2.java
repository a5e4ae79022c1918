package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Struct;

public final class AppContext2 extends GeneratedMessageLite<AppContext2, AppContext2.EventRecordBuilder> implements MessageLiteOrBuilder {
   private int bitField0_;
   private Timestamp logTimestamp_;
   private DeviceInfo2 deviceInfo_;
   private Struct metadata_;
   private Timestamp firstInstallMillis_;
   private Timestamp lastUpdateTime_;
   private String appPackageName_ = "";
   private String appVersion_ = "";
   private String deviceId_ = "";
   private String imei_ = "";
   private String iccid_ = "";
   private String phoneNumber_ = "";
   private String lanvoraId_ = "";
   private String profileId_ = "";
   private String googleAdvertisingId_ = "";
   private String pseudoId_ = "";
   private String firebaseId_ = "";
   private String installationId_ = "";
   private String remoteAddress_ = "";
   private static final AppContext2 DEFAULT_INSTANCE;
   private static volatile Parser<AppContext2> PARSER;
   public static final int APP_PACKAGE_NAME_FIELD_NUMBER = 2;
   public static final int APP_VERSION_FIELD_NUMBER = 3;
   public static final int LOG_TIMESTAMP_FIELD_NUMBER = 4;
   public static final int DEVICE_ID_FIELD_NUMBER = 5;
   public static final int IMEI_FIELD_NUMBER = 6;
   public static final int ICCID_FIELD_NUMBER = 7;
   public static final int PHONE_NUMBER_FIELD_NUMBER = 8;
   public static final int LANVORA_ID_FIELD_NUMBER = 9;
   public static final int PROFILE_ID_FIELD_NUMBER = 10;
   public static final int GOOGLE_ADVERTISING_ID_FIELD_NUMBER = 11;
   public static final int PSEUDO_ID_FIELD_NUMBER = 12;
   public static final int FIREBASE_ID_FIELD_NUMBER = 13;
   public static final int INSTALLATION_ID_FIELD_NUMBER = 14;
   public static final int REMOTE_ADDRESS_FIELD_NUMBER = 15;
   public static final int DEVICE_INFO_FIELD_NUMBER = 16;
   public static final int METADATA_FIELD_NUMBER = 17;
   public static final int FIRST_INSTALL_MILLIS_FIELD_NUMBER = 18;
   public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 19;

   public static void setAppPackageName(AppContext2 message, String value) {
      value.getClass();
      message.appPackageName_ = value;
   }

   public static void setAppVersion(AppContext2 message, String value) {
      value.getClass();
      message.appVersion_ = value;
   }

   public static void setDeviceId(AppContext2 message, String value) {
      value.getClass();
      message.deviceId_ = value;
   }

   public static void clearImei(AppContext2 message) {
      message.imei_ = "";
   }

   public static void clearPhoneNumber(AppContext2 message) {
      message.phoneNumber_ = "";
   }

   public static void setInternalId(AppContext2 message, String value) {
      value.getClass();
      message.lanvoraId_ = value;
   }

   public static void setProfileId(AppContext2 message, String value) {
      value.getClass();
      message.profileId_ = value;
   }

   public static void setGoogleAdvertisingId(AppContext2 message, String value) {
      value.getClass();
      message.googleAdvertisingId_ = value;
   }

   public static void setPseudoId(AppContext2 message, String value) {
      value.getClass();
      message.pseudoId_ = value;
   }

   public static void setFirebaseId(AppContext2 message, String value) {
      value.getClass();
      message.firebaseId_ = value;
   }

   public static void setInstallationId(AppContext2 message, String value) {
      value.getClass();
      message.installationId_ = value;
   }

   public static void setLogTimestamp(AppContext2 message, Timestamp value) {
      value.getClass();
      message.logTimestamp_ = value;
      message.bitField0_ |= 1;
   }

   public static void setDeviceInfo(AppContext2 message, DeviceInfo2 value) {
      message.deviceInfo_ = value;
      message.bitField0_ |= 2;
   }

   public static void setFirstInstallMillis(AppContext2 message, Timestamp value) {
      value.getClass();
      message.firstInstallMillis_ = value;
      message.bitField0_ |= 8;
   }

   public static void setLastUpdateTime(AppContext2 message, Timestamp value) {
      value.getClass();
      message.lastUpdateTime_ = value;
      message.bitField0_ |= 16;
   }

   public static AppContext2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EventRecordBuilder newBuilder() {
      return (EventRecordBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new AppContext2();
         case NEW_BUILDER:
            return new EventRecordBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] fields = new Object[]{"bitField0_", "appPackageName_", "appVersion_", "logTimestamp_", "deviceId_", "imei_", "iccid_", "phoneNumber_", "lanvoraId_", "profileId_", "googleAdvertisingId_", "pseudoId_", "firebaseId_", "installationId_", "remoteAddress_", "deviceInfo_", "metadata_", "firstInstallMillis_", "lastUpdateTime_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0012\0\u0001\u0002\u0013\u0012\0\0\0\u0002\u0208\u0003\u0208\u0004\u1009\0\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u1009\u0001\u0011\u1009\u0002\u0012\u1009\u0003\u0013\u1009\u0004", fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<AppContext2> parser = PARSER;
            Parser<AppContext2> created;
            if (parser == null) {
               synchronized(AppContext2.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }

               return created;
            } else {
               return parser;
            }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      AppContext2 defaultInstance = new AppContext2();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(AppContext2.class, defaultInstance);
   }

   public static final class EventRecordBuilder extends GeneratedMessageLite.Builder<AppContext2, EventRecordBuilder> implements MessageLiteOrBuilder {
      public EventRecordBuilder() {
         super(AppContext2.getDefaultInstance());
      }

      public final void setAppPackageName(String value) {
         this.copyOnWrite();
         AppContext2.setAppPackageName(this.instance, value);
      }

      public final void setAppVersion(String value) {
         this.copyOnWrite();
         AppContext2.setAppVersion(this.instance, value);
      }

      public final void setDeviceId(String value) {
         this.copyOnWrite();
         AppContext2.setDeviceId(this.instance, value);
      }

      public final void clearImei() {
         this.copyOnWrite();
         AppContext2.clearImei(this.instance);
      }

      public final void clearPhoneNumber() {
         this.copyOnWrite();
         AppContext2.clearPhoneNumber(this.instance);
      }

      public final void setInternalId(String value) {
         this.copyOnWrite();
         AppContext2.setInternalId(this.instance, value);
      }

      public final void setProfileId(String value) {
         this.copyOnWrite();
         AppContext2.setProfileId(this.instance, value);
      }

      public final void setGoogleAdvertisingId(String value) {
         this.copyOnWrite();
         AppContext2.setGoogleAdvertisingId(this.instance, value);
      }

      public final void setPseudoId(String value) {
         this.copyOnWrite();
         AppContext2.setPseudoId(this.instance, value);
      }

      public final void setFirebaseId(String value) {
         this.copyOnWrite();
         AppContext2.setFirebaseId(this.instance, value);
      }

      public final void setInstallationId(String value) {
         this.copyOnWrite();
         AppContext2.setInstallationId(this.instance, value);
      }

      public final void setLogTimestamp(Timestamp value) {
         this.copyOnWrite();
         AppContext2.setLogTimestamp(this.instance, value);
      }

      public final void setDeviceInfo(DeviceInfo2 value) {
         this.copyOnWrite();
         AppContext2.setDeviceInfo(this.instance, value);
      }

      public final void setFirstInstallMillis(Timestamp value) {
         this.copyOnWrite();
         AppContext2.setFirstInstallMillis(this.instance, value);
      }

      public final void setLastUpdateTime(Timestamp value) {
         this.copyOnWrite();
         AppContext2.setLastUpdateTime(this.instance, value);
      }
   }
}
