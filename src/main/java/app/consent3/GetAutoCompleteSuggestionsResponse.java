package app.consent3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class GetAutoCompleteSuggestionsResponse extends GeneratedMessageLite<GetAutoCompleteSuggestionsResponse, GetAutoCompleteSuggestionsResponse.WeatherResponseBuilder> implements MessageLiteOrBuilder {
    private static final GetAutoCompleteSuggestionsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetAutoCompleteSuggestionsResponse> PARSER = null;
    public static final int WEATHER_DATA_FIELD_NUMBER = 1;
    private Internal.ProtobufList<WeatherData> weatherData_;

    public static final class WeatherResponseBuilder extends GeneratedMessageLite.Builder<GetAutoCompleteSuggestionsResponse, WeatherResponseBuilder> implements MessageLiteOrBuilder {
        public WeatherResponseBuilder(GeneratedMessageLite defaultInstance) {
            super((GetAutoCompleteSuggestionsResponse) defaultInstance);
        }
    }

    public final Internal.ProtobufList<WeatherData> getWeatherDataList() {
        return this.weatherData_;
    }

    static {
        GetAutoCompleteSuggestionsResponse instance = new GetAutoCompleteSuggestionsResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetAutoCompleteSuggestionsResponse.class, instance);
    }

    private GetAutoCompleteSuggestionsResponse() {
        Internal.ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.weatherData_ = emptyProtobufList;
    }

    public static GetAutoCompleteSuggestionsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAutoCompleteSuggestionsResponse getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAutoCompleteSuggestionsResponse();
            case NEW_BUILDER:
                return new WeatherResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"weatherData_", WeatherData.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetAutoCompleteSuggestionsResponse.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class WeatherData extends GeneratedMessageLite<WeatherData, WeatherData.WeatherDataBuilder> implements MessageLiteOrBuilder {
        public static final int ALERT_FIELD_NUMBER = 4;
        public static final int DAILY_FIELD_NUMBER = 7;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        private static final WeatherData DEFAULT_INSTANCE;
        public static final int HOURLY_FIELD_NUMBER = 6;
        public static final int IMAGE_URL_FIELD_NUMBER = 5;
        public static final int LOCATION_FIELD_NUMBER = 1;
        private static volatile Parser<WeatherData> PARSER = null;
        public static final int TEMPERATURE_FIELD_NUMBER = 2;
        private String alert_;
        private Internal.ProtobufList<DailyForecast> daily_;
        private String description_;
        private Internal.ProtobufList<HourlyForecast> hourly_;
        private String imageUrl_;
        private Location location_;
        private float temperature_;

        public static final class HourlyForecast extends GeneratedMessageLite<HourlyForecast, HourlyForecast.HourlyForecastBuilder> implements MessageLiteOrBuilder {
            private static final HourlyForecast DEFAULT_INSTANCE;
            public static final int IMAGE_URL_FIELD_NUMBER = 4;
            private static volatile Parser<HourlyForecast> PARSER = null;
            public static final int TEMPERATURE_FIELD_NUMBER = 3;
            public static final int TIMESTAMP_LOCAL_FIELD_NUMBER = 1;
            public static final int TIMESTAMP_UTC_FIELD_NUMBER = 2;
            private String imageUrl_;
            private float temperature_;
            private Timestamp timestampLocal_;
            private Timestamp timestampUtc_;

            public static final class HourlyForecastBuilder extends GeneratedMessageLite.Builder<HourlyForecast, HourlyForecastBuilder> implements MessageLiteOrBuilder {
                public HourlyForecastBuilder(GeneratedMessageLite defaultInstance) {
                    super((HourlyForecast) defaultInstance);
                }
            }

            static {
                HourlyForecast instance = new HourlyForecast();
                DEFAULT_INSTANCE = instance;
                GeneratedMessageLite.registerDefaultInstance(HourlyForecast.class, instance);
            }

            private HourlyForecast() {
                this.imageUrl_ = "";
            }

            public static HourlyForecast getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
                Parser newParser;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new HourlyForecast();
                    case NEW_BUILDER:
                        return new HourlyForecastBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        Object[] objArr = {"timestampLocal_", "timestampUtc_", "temperature_", "imageUrl_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0001\u0004\u0208", objArr);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (HourlyForecast.class) {
                                newParser = PARSER;
                                if (newParser == null) {
                                    newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                }
                            }
                            return newParser;
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public final String getImageUrl() {
                return this.imageUrl_;
            }

            public final float getTemperature() {
                return this.temperature_;
            }

            public final Timestamp getTimestampLocal() {
                Timestamp timestamp = this.timestampLocal_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            public final Timestamp getTimestampUtc() {
                Timestamp timestamp = this.timestampUtc_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
        }

        public static final class DailyForecast extends GeneratedMessageLite<DailyForecast, DailyForecast.DailyForecastBuilder> implements MessageLiteOrBuilder {
            private static final DailyForecast DEFAULT_INSTANCE;
            public static final int IMAGE_URL_FIELD_NUMBER = 5;
            public static final int MAX_TEMPERATURE_FIELD_NUMBER = 4;
            public static final int MIN_TEMPERATURE_FIELD_NUMBER = 3;
            private static volatile Parser<DailyForecast> PARSER = null;
            public static final int TIMESTAMP_LOCAL_FIELD_NUMBER = 1;
            public static final int TIMESTAMP_UTC_FIELD_NUMBER = 2;
            private String imageUrl_;
            private float maxTemperature_;
            private float minTemperature_;
            private Timestamp timestampLocal_;
            private Timestamp timestampUtc_;

            public static final class DailyForecastBuilder extends GeneratedMessageLite.Builder<DailyForecast, DailyForecastBuilder> implements MessageLiteOrBuilder {
                public DailyForecastBuilder(GeneratedMessageLite defaultInstance) {
                    super((DailyForecast) defaultInstance);
                }
            }

            static {
                DailyForecast instance = new DailyForecast();
                DEFAULT_INSTANCE = instance;
                GeneratedMessageLite.registerDefaultInstance(DailyForecast.class, instance);
            }

            private DailyForecast() {
                this.imageUrl_ = "";
            }

            public static DailyForecast getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
                Parser newParser;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new DailyForecast();
                    case NEW_BUILDER:
                        return new DailyForecastBuilder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        Object[] objArr = {"timestampLocal_", "timestampUtc_", "minTemperature_", "maxTemperature_", "imageUrl_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0001\u0004\u0001\u0005\u0208", objArr);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DailyForecast.class) {
                                newParser = PARSER;
                                if (newParser == null) {
                                    newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = newParser;
                                }
                            }
                            return newParser;
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public final String getImageUrl() {
                return this.imageUrl_;
            }

            public final float getMaxTemperature() {
                return this.maxTemperature_;
            }

            public final float getMinTemperature() {
                return this.minTemperature_;
            }

            public final Timestamp getTimestampLocal() {
                Timestamp timestamp = this.timestampLocal_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }

            public final Timestamp getTimestampUtc() {
                Timestamp timestamp = this.timestampUtc_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
        }

        public static final class WeatherDataBuilder extends GeneratedMessageLite.Builder<WeatherData, WeatherDataBuilder> implements MessageLiteOrBuilder {
            public WeatherDataBuilder(GeneratedMessageLite defaultInstance) {
                super((WeatherData) defaultInstance);
            }
        }

        public final String getDescription() {
            return this.description_;
        }

        public final String getImageUrl() {
            return this.imageUrl_;
        }

        public final String getAlert() {
            return this.alert_;
        }

        public final Internal.ProtobufList<DailyForecast> getDailyList() {
            return this.daily_;
        }

        public final Internal.ProtobufList<HourlyForecast> getHourlyList() {
            return this.hourly_;
        }

        public final Location getLocation() {
            Location location = this.location_;
            return location == null ? Location.getEmptyInstance() : location;
        }

        public final float getTemperature() {
            return this.temperature_;
        }

        static {
            WeatherData instance = new WeatherData();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(WeatherData.class, instance);
        }

        private WeatherData() {
            this.description_ = "";
            this.alert_ = "";
            this.imageUrl_ = "";
            Internal.ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
            this.hourly_ = emptyProtobufList;
            this.daily_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static WeatherData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            Parser newParser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WeatherData();
                case NEW_BUILDER:
                    return new WeatherDataBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"location_", "temperature_", "description_", "alert_", "imageUrl_", "hourly_", HourlyForecast.class, "daily_", DailyForecast.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\t\u0002\u0001\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b\u0007\u001b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (WeatherData.class) {
                            newParser = PARSER;
                            if (newParser == null) {
                                newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                            }
                        }
                        return newParser;
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
