package com.ralrator.mewwalletbl;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteConfigData extends
        GeneratedMessageLite<
                com.ralrator.mewwalletbl.RemoteConfigData, com.ralrator.mewwalletbl.RemoteConfigData.Builder> implements
        RemoteConfigDataOrBuilder {
    private RemoteConfigData() {
        shareEnergy_ = "";
        tradeHoldOfferRules_ = "";
    }

    public static void clearFeedbacksOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearFeedbacks();
    }

    private void clearFeedbacks() {
        feedbacks_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static void clearLoveMewOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearLoveMew();
    }

    private void clearLoveMew() {
        loveMew_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static void clearMemeDisabledOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearMemeDisabled();
    }

    private void clearMemeDisabled() {
        memeDisabled_ = false;
    }

    public static void clearPollOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearPoll();
    }

    private void clearPoll() {
        poll_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static void clearRwaRestrictedOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearRwaRestricted();
    }

    private void clearRwaRestricted() {
        rwaRestricted_ = false;
    }

    public static void clearShareEnergyOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearShareEnergy();
    }

    private void clearShareEnergy() {
        shareEnergy_ = getDefaultInstance().getShareEnergy();
    }

    public static void clearShareMewOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearShareMew();
    }

    private void clearShareMew() {
        shareMew_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static void clearTopperPromoOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearTopperPromo();
    }

    private void clearTopperPromo() {
        topperPromo_ = false;
    }

    public static void clearTradeHoldOfferRulesOf(com.ralrator.mewwalletbl.RemoteConfigData instance) {
        instance.clearTradeHoldOfferRules();
    }

    private void clearTradeHoldOfferRules() {
        tradeHoldOfferRules_ = getDefaultInstance().getTradeHoldOfferRules();
    }

    public static final class LoveMew extends
            GeneratedMessageLite<
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew, com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.Builder> implements
            com.ralrator.mewwalletbl.RemoteConfigData.LoveMewOrBuilder {
        private LoveMew() {
        }

        public static void clearEnableNotificationOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew instance) {
            instance.clearEnableNotification();
        }

        private void clearEnableNotification() {
            enableNotification_ = false;
        }

        public static void clearSurveyOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew instance) {
            instance.clearSurvey();
        }

        private void clearSurvey() {
            survey_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static void mergeSurveyOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew instance, com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId value) {
            instance.mergeSurvey(value);
        }

        private void mergeSurvey(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId value) {
            value.getClass();
            com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId localSurvey_ = survey_;
            if (localSurvey_ != null && localSurvey_ != com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.getDefaultInstance()) {
                survey_ =
                        com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.newBuilder(survey_).mergeFrom(value).buildPartial();
            } else {
                survey_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static void setEnableNotificationOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew instance, boolean value) {
            instance.setEnableNotification(value);
        }

        private void setEnableNotification(boolean value) {
            
            enableNotification_ = value;
        }

        public static void setSurveyOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew instance, com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId value) {
            instance.setSurvey(value);
        }

        private void setSurvey(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId value) {
            value.getClass();
            survey_ = value;
            bitField0_ |= 0x00000001;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.LoveMew();
                }
                case NEW_BUILDER: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "enableNotification_",
                            "survey_",
                    };
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002" +
                                    "\u1009\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.LoveMew> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.LoveMew> PARSER;
        public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.LoveMew> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        public static com.ralrator.mewwalletbl.RemoteConfigData.LoveMew getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LoveMew prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LoveMew parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoveMew parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoveMew parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoveMew parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoveMew parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LoveMew parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LoveMew parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoveMew parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoveMew parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LoveMew parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LoveMew parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LoveMew parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private int bitField0_;
        public static final int ENABLENOTIFICATION_FIELD_NUMBER = 1;
        private boolean enableNotification_;
        /**
         * <code>bool enableNotification = 1;</code>
         */
        @Override
        public boolean getEnableNotification() {
            return enableNotification_;
        }

        public static final int SURVEY_FIELD_NUMBER = 2;
        private com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey_;
        @Override
        public boolean hasSurvey() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId getSurvey() {
            return survey_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.getDefaultInstance() : survey_;
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.ralrator.mewwalletbl.RemoteConfigData.LoveMew, Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMewOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.defaultInstance());
            }


            /**
             * <code>bool enableNotification = 1;</code>
             */
            @Override
            public boolean getEnableNotification() {
                return instance.getEnableNotification();
            }
            /**
             * <code>bool enableNotification = 1;</code>
             * @param value The enableNotification to set.
             * @return This builder for chaining.
             */
            public Builder setEnableNotification(boolean value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.setEnableNotificationOf(instance, value);
                return this;
            }
            /**
             * <code>bool enableNotification = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearEnableNotification() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.clearEnableNotificationOf(instance);
                return this;
            }

            @Override
            public boolean hasSurvey() {
                return instance.hasSurvey();
            }
            /**
             * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
             */
            @Override
            public com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId getSurvey() {
                return instance.getSurvey();
            }
            /**
             * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
             */
            public Builder setSurvey(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.setSurveyOf(instance, value);
                return this;
            }
            /**
             * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
             */
            public Builder setSurvey(
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.Builder builderForValue) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.setSurveyOf(instance, builderForValue.build());
                return this;
            }
            /**
             * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
             */
            public Builder mergeSurvey(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.mergeSurveyOf(instance, value);
                return this;
            }
            /**
             * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
             */
            public Builder clearSurvey() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.clearSurveyOf(instance);
                return this;
            }

        }

        public static final class LoveMewRemoteConfigUrlId extends
                GeneratedMessageLite<
                        com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId, com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlIdOrBuilder {
            private LoveMewRemoteConfigUrlId() {
                url_ = "";
                id_ = "";
            }

            public static void clearIdOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId instance) {
                instance.clearId();
            }

            private void clearId() {
                id_ = getDefaultInstance().getId();
            }

            public static void clearUrlOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId instance) {
                instance.clearUrl();
            }

            private void clearUrl() {
                url_ = getDefaultInstance().getUrl();
            }

            public static void setIdOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId instance, java.lang.String value) {
                instance.setId(value);
            }

            private void setId(java.lang.String value) {
                value.getClass();
                id_ = value;
            }

            public static void setIdBytesOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId instance, com.google.protobuf.ByteString value) {
                instance.setIdBytes(value);
            }

            private void setIdBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();
            }

            public static void setUrlOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId instance, java.lang.String value) {
                instance.setUrl(value);
            }

            private void setUrl(java.lang.String value) {
                value.getClass();
                url_ = value;
            }

            public static void setUrlBytesOf(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId instance, com.google.protobuf.ByteString value) {
                instance.setUrlBytes(value);
            }

            private void setUrlBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                url_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId();
                    }
                    case NEW_BUILDER: {
                        return new com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        java.lang.Object[] objects = new java.lang.Object[] {
                                "url_",
                                "id_",
                        };
                        java.lang.String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                        "\u0208";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId> parser = PARSER;
                        if (parser == null) {
                            synchronized (com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId> PARSER;
            public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
            
            public static com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(LoveMewRemoteConfigUrlId prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LoveMewRemoteConfigUrlId parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static LoveMewRemoteConfigUrlId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static LoveMewRemoteConfigUrlId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static final int URL_FIELD_NUMBER = 1;
            private java.lang.String url_;
            /**
             * <code>string url = 1;</code>
             */
            @Override
            public java.lang.String getUrl() {
                return url_;
            }
            /**
             * <code>string url = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUrlBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(
                        url_);
            }

            public static final int ID_FIELD_NUMBER = 2;
            private java.lang.String id_;
            /**
             * <code>string id = 2;</code>
             */
            @Override
            public java.lang.String getId() {
                return id_;
            }
            /**
             * <code>string id = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(
                        id_);
            }


            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId, Builder> implements
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlIdOrBuilder {
                public Builder(int i) {
                    this();
                }

                private Builder() {
                    super(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.defaultInstance());
                }


                /**
                 * <code>string url = 1;</code>
                 */
                @Override
                public java.lang.String getUrl() {
                    return instance.getUrl();
                }
                /**
                 * <code>string url = 1;</code>
                 */
                @Override
                public com.google.protobuf.ByteString
                getUrlBytes() {
                    return instance.getUrlBytes();
                }
                /**
                 * <code>string url = 1;</code>
                 * @param value The url to set.
                 * @return This builder for chaining.
                 */
                public Builder setUrl(
                        java.lang.String value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.setUrlOf(instance, value);
                    return this;
                }
                /**
                 * <code>string url = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearUrl() {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.clearUrlOf(instance);
                    return this;
                }

                /**
                 * <code>string url = 1;</code>
                 * @param value The bytes for url to set.
                 * @return This builder for chaining.
                 */
                public Builder setUrlBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.setUrlBytesOf(instance, value);
                    return this;
                }

                /**
                 * <code>string id = 2;</code>
                 */
                @Override
                public java.lang.String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 2;</code>
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 2;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        java.lang.String value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.setIdOf(instance, value);
                    return this;
                }
                /**
                 * <code>string id = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.clearIdOf(instance);
                    return this;
                }

                /**
                 * <code>string id = 2;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.setIdBytesOf(instance, value);
                    return this;
                }

            }


            private static final com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId DEFAULT_INSTANCE;
            static {
                LoveMewRemoteConfigUrlId defaultInstance = new LoveMewRemoteConfigUrlId();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId.class, defaultInstance);
            }

            public static com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId defaultInstance() {
                return DEFAULT_INSTANCE;
            }

        }

        public interface LoveMewRemoteConfigUrlIdOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

            @Override
            MessageLite getDefaultInstanceForType();

            /**
             * <code>string url = 1;</code>
             * @return The url.
             */
            java.lang.String getUrl();
            /**
             * <code>string url = 1;</code>
             * @return The bytes for url.
             */
            com.google.protobuf.ByteString
            getUrlBytes();

            /**
             * <code>string id = 2;</code>
             * @return The id.
             */
            java.lang.String getId();
            /**
             * <code>string id = 2;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            @Override
            boolean isInitialized();
        }

        private static final com.ralrator.mewwalletbl.RemoteConfigData.LoveMew DEFAULT_INSTANCE;
        static {
            LoveMew defaultInstance = new LoveMew();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.class, defaultInstance);
        }

        public static com.ralrator.mewwalletbl.RemoteConfigData.LoveMew defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface LoveMewOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>bool enableNotification = 1;</code>
         * @return The enableNotification.
         */
        boolean getEnableNotification();

        /**
         * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
         * @return Whether the survey field is set.
         */
        boolean hasSurvey();
        /**
         * <code>RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId survey = 2;</code>
         * @return The survey.
         */
        com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.LoveMewRemoteConfigUrlId getSurvey();

        @Override
        boolean isInitialized();
    }

    private int bitField0_;
    public static final int LOVEMEW_FIELD_NUMBER = 1;
    private com.ralrator.mewwalletbl.RemoteConfigData.LoveMew loveMew_;
    @Override
    public boolean hasLoveMew() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>RemoteConfigData.LoveMew loveMew = 1;</code>
     */
    @Override
    public com.ralrator.mewwalletbl.RemoteConfigData.LoveMew getLoveMew() {
        return loveMew_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.getDefaultInstance() : loveMew_;
    }

    public static void setLoveMewOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.LoveMew value) {
        instance.setLoveMew(value);
    }

    private void setLoveMew(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew value) {
        value.getClass();
        loveMew_ = value;
        bitField0_ |= 0x00000001;
    }

    public static void mergeLoveMewOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.LoveMew value) {
        instance.mergeLoveMew(value);
    }

    private void mergeLoveMew(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew value) {
        value.getClass();
        com.ralrator.mewwalletbl.RemoteConfigData.LoveMew localLoveMew_ = loveMew_;
        if (localLoveMew_ != null && localLoveMew_ != com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.getDefaultInstance()) {
            loveMew_ =
                    com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.newBuilder(loveMew_).mergeFrom(value).buildPartial();
        } else {
            loveMew_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int SHAREMEW_FIELD_NUMBER = 2;
    private com.ralrator.mewwalletbl.RemoteConfigData.ShareMew shareMew_;
    @Override
    public boolean hasShareMew() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>RemoteConfigData.ShareMew shareMew = 2;</code>
     */
    @Override
    public com.ralrator.mewwalletbl.RemoteConfigData.ShareMew getShareMew() {
        return shareMew_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.getDefaultInstance() : shareMew_;
    }

    public static void setShareMewOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.ShareMew value) {
        instance.setShareMew(value);
    }

    private void setShareMew(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew value) {
        value.getClass();
        shareMew_ = value;
        bitField0_ |= 0x00000002;
    }

    public static void mergeShareMewOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.ShareMew value) {
        instance.mergeShareMew(value);
    }

    private void mergeShareMew(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew value) {
        value.getClass();
        com.ralrator.mewwalletbl.RemoteConfigData.ShareMew localShareMew_ = shareMew_;
        if (localShareMew_ != null && localShareMew_ != com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.getDefaultInstance()) {
            shareMew_ =
                    com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.newBuilder(shareMew_).mergeFrom(value).buildPartial();
        } else {
            shareMew_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static final int FEEDBACKS_FIELD_NUMBER = 3;
    private com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks feedbacks_;
    @Override
    public boolean hasFeedbacks() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>RemoteConfigData.Feedbacks feedbacks = 3;</code>
     */
    @Override
    public com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks getFeedbacks() {
        return feedbacks_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.getDefaultInstance() : feedbacks_;
    }

    public static void setFeedbacksOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks value) {
        instance.setFeedbacks(value);
    }

    private void setFeedbacks(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks value) {
        value.getClass();
        feedbacks_ = value;
        bitField0_ |= 0x00000004;
    }

    public static void mergeFeedbacksOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks value) {
        instance.mergeFeedbacks(value);
    }

    private void mergeFeedbacks(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks value) {
        value.getClass();
        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks localFeedbacks_ = feedbacks_;
        if (localFeedbacks_ != null && localFeedbacks_ != com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.getDefaultInstance()) {
            feedbacks_ =
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.newBuilder(feedbacks_).mergeFrom(value).buildPartial();
        } else {
            feedbacks_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    public static final class Feedbacks extends
            GeneratedMessageLite<
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.Builder> implements
            com.ralrator.mewwalletbl.RemoteConfigData.FeedbacksOrBuilder {
        private Feedbacks() {
        }

        public static void clearSwapFailureOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks instance) {
            instance.clearSwapFailure();
        }

        private void clearSwapFailure() {
            swapFailure_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static void clearSwapSuccessOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks instance) {
            instance.clearSwapSuccess();
        }

        private void clearSwapSuccess() {
            swapSuccess_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static void mergeSwapFailureOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks instance, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure value) {
            instance.mergeSwapFailure(value);
        }

        private void mergeSwapFailure(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure value) {
            value.getClass();
            com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure localSwapFailure_ = swapFailure_;
            if (localSwapFailure_ != null && localSwapFailure_ != com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.getDefaultInstance()) {
                swapFailure_ =
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.newBuilder(swapFailure_).mergeFrom(value).buildPartial();
            } else {
                swapFailure_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static void mergeSwapSuccessOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks instance, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess value) {
            instance.mergeSwapSuccess(value);
        }

        private void mergeSwapSuccess(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess value) {
            value.getClass();
            com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess localSwapSuccess_ = swapSuccess_;
            if (localSwapSuccess_ != null && localSwapSuccess_ != com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.getDefaultInstance()) {
                swapSuccess_ =
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.newBuilder(swapSuccess_).mergeFrom(value).buildPartial();
            } else {
                swapSuccess_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        public static void setSwapFailureOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks instance, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure value) {
            instance.setSwapFailure(value);
        }

        private void setSwapFailure(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure value) {
            value.getClass();
            swapFailure_ = value;
            bitField0_ |= 0x00000002;
        }

        public static void setSwapSuccessOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks instance, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess value) {
            instance.setSwapSuccess(value);
        }

        private void setSwapSuccess(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess value) {
            value.getClass();
            swapSuccess_ = value;
            bitField0_ |= 0x00000001;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks();
                }
                case NEW_BUILDER: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "swapSuccess_",
                            "swapFailure_",
                    };
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                                    "\u0002\u1009\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks> PARSER;
        public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        public static com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Feedbacks prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Feedbacks parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Feedbacks parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Feedbacks parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Feedbacks parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Feedbacks parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Feedbacks parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Feedbacks parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Feedbacks parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Feedbacks parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Feedbacks parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Feedbacks parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Feedbacks parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private int bitField0_;
        public static final int SWAPSUCCESS_FIELD_NUMBER = 1;
        private com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess_;
        @Override
        public boolean hasSwapSuccess() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess getSwapSuccess() {
            return swapSuccess_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.getDefaultInstance() : swapSuccess_;
        }

        public static final int SWAPFAILURE_FIELD_NUMBER = 2;
        private com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure_;
        @Override
        public boolean hasSwapFailure() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure getSwapFailure() {
            return swapFailure_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.getDefaultInstance() : swapFailure_;
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks, Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.FeedbacksOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.defaultInstance());
            }


            @Override
            public boolean hasSwapSuccess() {
                return instance.hasSwapSuccess();
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
             */
            @Override
            public com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess getSwapSuccess() {
                return instance.getSwapSuccess();
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
             */
            public Builder setSwapSuccess(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.setSwapSuccessOf(instance, value);
                return this;
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
             */
            public Builder setSwapSuccess(
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.Builder builderForValue) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.setSwapSuccessOf(instance, builderForValue.build());
                return this;
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
             */
            public Builder mergeSwapSuccess(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.mergeSwapSuccessOf(instance, value);
                return this;
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
             */
            public Builder clearSwapSuccess() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.clearSwapSuccessOf(instance);
                return this;
            }

            @Override
            public boolean hasSwapFailure() {
                return instance.hasSwapFailure();
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
             */
            @Override
            public com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure getSwapFailure() {
                return instance.getSwapFailure();
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
             */
            public Builder setSwapFailure(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.setSwapFailureOf(instance, value);
                return this;
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
             */
            public Builder setSwapFailure(
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.Builder builderForValue) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.setSwapFailureOf(instance, builderForValue.build());
                return this;
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
             */
            public Builder mergeSwapFailure(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.mergeSwapFailureOf(instance, value);
                return this;
            }
            /**
             * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
             */
            public Builder clearSwapFailure() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.clearSwapFailureOf(instance);
                return this;
            }
        }

        public static final class SwapQuestionSuccess extends
                GeneratedMessageLite<
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccessOrBuilder {
            private SwapQuestionSuccess() {
                id_ = "";
            }

            public static void clearEnabledOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess instance) {
                instance.clearEnabled();
            }

            private void clearEnabled() {
                enabled_ = false;
            }

            public static void clearIdOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess instance) {
                instance.clearId();
            }

            private void clearId() {
                id_ = getDefaultInstance().getId();
            }

            public static void setEnabledOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess instance, boolean value) {
                instance.setEnabled(value);
            }

            private void setEnabled(boolean value) {
                
                enabled_ = value;
            }

            public static void setIdOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess instance, java.lang.String value) {
                instance.setId(value);
            }

            private void setId(java.lang.String value) {
                value.getClass();
                id_ = value;
            }

            public static void setIdBytesOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess instance, com.google.protobuf.ByteString value) {
                instance.setIdBytes(value);
            }

            private void setIdBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess();
                    }
                    case NEW_BUILDER: {
                        return new com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        java.lang.Object[] objects = new java.lang.Object[] {
                                "id_",
                                "enabled_",
                        };
                        java.lang.String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                        "\u0007";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess> parser = PARSER;
                        if (parser == null) {
                            synchronized (com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess> PARSER;
            public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
            
            public static com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(SwapQuestionSuccess prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static SwapQuestionSuccess parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SwapQuestionSuccess parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SwapQuestionSuccess parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SwapQuestionSuccess parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SwapQuestionSuccess parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SwapQuestionSuccess parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SwapQuestionSuccess parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SwapQuestionSuccess parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static SwapQuestionSuccess parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static SwapQuestionSuccess parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static SwapQuestionSuccess parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SwapQuestionSuccess parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static final int ENABLED_FIELD_NUMBER = 2;
            private boolean enabled_;
            /**
             * <code>bool enabled = 2;</code>
             */
            @Override
            public boolean getEnabled() {
                return enabled_;
            }

            public static final int ID_FIELD_NUMBER = 1;
            private java.lang.String id_;
            /**
             * <code>string id = 1;</code>
             */
            @Override
            public java.lang.String getId() {
                return id_;
            }
            /**
             * <code>string id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(
                        id_);
            }


            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess, Builder> implements
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccessOrBuilder {
                public Builder(int i) {
                    this();
                }

                private Builder() {
                    super(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.defaultInstance());
                }


                /**
                 * <code>bool enabled = 2;</code>
                 */
                @Override
                public boolean getEnabled() {
                    return instance.getEnabled();
                }
                /**
                 * <code>bool enabled = 2;</code>
                 * @param value The enabled to set.
                 * @return This builder for chaining.
                 */
                public Builder setEnabled(boolean value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.setEnabledOf(instance, value);
                    return this;
                }
                /**
                 * <code>bool enabled = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearEnabled() {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.clearEnabledOf(instance);
                    return this;
                }

                /**
                 * <code>string id = 1;</code>
                 */
                @Override
                public java.lang.String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 1;</code>
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        java.lang.String value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.setIdOf(instance, value);
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.clearIdOf(instance);
                    return this;
                }

                /**
                 * <code>string id = 1;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.setIdBytesOf(instance, value);
                    return this;
                }

            }


            private static final com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess DEFAULT_INSTANCE;
            static {
                SwapQuestionSuccess defaultInstance = new SwapQuestionSuccess();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess.class, defaultInstance);
            }

            public static com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess defaultInstance() {
                return DEFAULT_INSTANCE;
            }

        }

        public interface SwapQuestionSuccessOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

            @Override
            MessageLite getDefaultInstanceForType();

            /**
             * <code>bool enabled = 2;</code>
             * @return The enabled.
             */
            boolean getEnabled();

            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            java.lang.String getId();
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            @Override
            boolean isInitialized();
        }

        public static final class SwapQuestionFailure extends
                GeneratedMessageLite<
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure, com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailureOrBuilder {
            private SwapQuestionFailure() {
                id_ = "";
            }

            public static void clearEnabledOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure instance) {
                instance.clearEnabled();
            }

            private void clearEnabled() {
                enabled_ = false;
            }

            public static void clearIdOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure instance) {
                instance.clearId();
            }

            private void clearId() {
                id_ = getDefaultInstance().getId();
            }

            public static void setEnabledOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure instance, boolean value) {
                instance.setEnabled(value);
            }

            private void setEnabled(boolean value) {
                
                enabled_ = value;
            }

            public static void setIdOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure instance, java.lang.String value) {
                instance.setId(value);
            }

            private void setId(java.lang.String value) {
                value.getClass();
                id_ = value;
            }

            public static void setIdBytesOf(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure instance, com.google.protobuf.ByteString value) {
                instance.setIdBytes(value);
            }

            private void setIdBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                id_ = value.toStringUtf8();
            }

            @Override
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure();
                    }
                    case NEW_BUILDER: {
                        return new com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        java.lang.Object[] objects = new java.lang.Object[] {
                                "id_",
                                "enabled_",
                        };
                        java.lang.String info =
                                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                        "\u0007";
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure> parser = PARSER;
                        if (parser == null) {
                            synchronized (com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                throw new UnsupportedOperationException();
            }


            private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure> PARSER;
            public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
            
            public static com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(SwapQuestionFailure prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static SwapQuestionFailure parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SwapQuestionFailure parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SwapQuestionFailure parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SwapQuestionFailure parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SwapQuestionFailure parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SwapQuestionFailure parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static SwapQuestionFailure parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SwapQuestionFailure parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static SwapQuestionFailure parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static SwapQuestionFailure parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static SwapQuestionFailure parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SwapQuestionFailure parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static final int ENABLED_FIELD_NUMBER = 2;
            private boolean enabled_;
            /**
             * <code>bool enabled = 2;</code>
             */
            @Override
            public boolean getEnabled() {
                return enabled_;
            }

            public static final int ID_FIELD_NUMBER = 1;
            private java.lang.String id_;
            /**
             * <code>string id = 1;</code>
             */
            @Override
            public java.lang.String getId() {
                return id_;
            }
            /**
             * <code>string id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(
                        id_);
            }


            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure, Builder> implements
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailureOrBuilder {
                public Builder(int i) {
                    this();
                }

                private Builder() {
                    super(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.defaultInstance());
                }


                /**
                 * <code>bool enabled = 2;</code>
                 */
                @Override
                public boolean getEnabled() {
                    return instance.getEnabled();
                }
                /**
                 * <code>bool enabled = 2;</code>
                 * @param value The enabled to set.
                 * @return This builder for chaining.
                 */
                public Builder setEnabled(boolean value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.setEnabledOf(instance, value);
                    return this;
                }
                /**
                 * <code>bool enabled = 2;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearEnabled() {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.clearEnabledOf(instance);
                    return this;
                }

                /**
                 * <code>string id = 1;</code>
                 */
                @Override
                public java.lang.String getId() {
                    return instance.getId();
                }
                /**
                 * <code>string id = 1;</code>
                 */
                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return instance.getIdBytes();
                }
                /**
                 * <code>string id = 1;</code>
                 * @param value The id to set.
                 * @return This builder for chaining.
                 */
                public Builder setId(
                        java.lang.String value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.setIdOf(instance, value);
                    return this;
                }
                /**
                 * <code>string id = 1;</code>
                 * @return This builder for chaining.
                 */
                public Builder clearId() {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.clearIdOf(instance);
                    return this;
                }

                /**
                 * <code>string id = 1;</code>
                 * @param value The bytes for id to set.
                 * @return This builder for chaining.
                 */
                public Builder setIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.setIdBytesOf(instance, value);
                    return this;
                }

            }


            private static final com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure DEFAULT_INSTANCE;
            static {
                SwapQuestionFailure defaultInstance = new SwapQuestionFailure();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(
                        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure.class, defaultInstance);
            }

            public static com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure defaultInstance() {
                return DEFAULT_INSTANCE;
            }

        }

        public interface SwapQuestionFailureOrBuilder extends
                com.google.protobuf.MessageLiteOrBuilder {

            @Override
            MessageLite getDefaultInstanceForType();

            /**
             * <code>bool enabled = 2;</code>
             * @return The enabled.
             */
            boolean getEnabled();

            /**
             * <code>string id = 1;</code>
             * @return The id.
             */
            java.lang.String getId();
            /**
             * <code>string id = 1;</code>
             * @return The bytes for id.
             */
            com.google.protobuf.ByteString
            getIdBytes();

            @Override
            boolean isInitialized();
        }

        private static final com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks DEFAULT_INSTANCE;
        static {
            Feedbacks defaultInstance = new Feedbacks();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.class, defaultInstance);
        }

        public static com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface FeedbacksOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
         * @return Whether the swapSuccess field is set.
         */
        boolean hasSwapSuccess();
        /**
         * <code>RemoteConfigData.Feedbacks.SwapQuestionSuccess swapSuccess = 1;</code>
         * @return The swapSuccess.
         */
        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionSuccess getSwapSuccess();

        /**
         * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
         * @return Whether the swapFailure field is set.
         */
        boolean hasSwapFailure();
        /**
         * <code>RemoteConfigData.Feedbacks.SwapQuestionFailure swapFailure = 2;</code>
         * @return The swapFailure.
         */
        com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.SwapQuestionFailure getSwapFailure();

        @Override
        boolean isInitialized();
    }

    public static final int POLL_FIELD_NUMBER = 4;
    private com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId poll_;
    @Override
    public boolean hasPoll() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>RemoteConfigData.PollRemoteConfigUrlId poll = 4;</code>
     */
    @Override
    public com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId getPoll() {
        return poll_ == null ? com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.getDefaultInstance() : poll_;
    }

    public static void setPollOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId value) {
        instance.setPoll(value);
    }

    private void setPoll(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId value) {
        value.getClass();
        poll_ = value;
        bitField0_ |= 0x00000008;
    }

    public static void mergePollOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId value) {
        instance.mergePoll(value);
    }

    private void mergePoll(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId value) {
        value.getClass();
        com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId localPoll_ = poll_;
        if (localPoll_ != null && localPoll_ != com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.getDefaultInstance()) {
            poll_ =
                    com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.newBuilder(poll_).mergeFrom(value).buildPartial();
        } else {
            poll_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    public static final int SHAREENERGY_FIELD_NUMBER = 7;
    private java.lang.String shareEnergy_;
    /**
     * <code>string shareEnergy = 7;</code>
     */
    @Override
    public java.lang.String getShareEnergy() {
        return shareEnergy_;
    }
    /**
     * <code>string shareEnergy = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getShareEnergyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(
                shareEnergy_);
    }

    public static void setShareEnergyOf(com.ralrator.mewwalletbl.RemoteConfigData instance, java.lang.String value) {
        instance.setShareEnergy(value);
    }

    /**
     * <code>string shareEnergy = 7;</code>
     * @param value The shareEnergy to set.
     */
    private void setShareEnergy(
            java.lang.String value) {
        value.getClass();
        shareEnergy_ = value;
    }

    public static void setShareEnergyBytesOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.google.protobuf.ByteString value) {
        instance.setShareEnergyBytes(value);
    }

    /**
     * <code>string shareEnergy = 7;</code>
     */
    private void setShareEnergyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        shareEnergy_ = value.toStringUtf8();
    }

    public static final int TOPPERPROMO_FIELD_NUMBER = 8;
    private boolean topperPromo_;
    /**
     * <code>bool topperPromo = 8;</code>
     */
    @Override
    public boolean getTopperPromo() {
        return topperPromo_;
    }

    public static void setTopperPromoOf(com.ralrator.mewwalletbl.RemoteConfigData instance, boolean value) {
        instance.setTopperPromo(value);
    }

    /**
     * <code>bool topperPromo = 8;</code>
     * @param value The topperPromo to set.
     */
    private void setTopperPromo(boolean value) {
        
        topperPromo_ = value;
    }

    public static final int MEMEDISABLED_FIELD_NUMBER = 9;
    private boolean memeDisabled_;
    /**
     * <code>bool memeDisabled = 9;</code>
     */
    @Override
    public boolean getMemeDisabled() {
        return memeDisabled_;
    }

    public static void setMemeDisabledOf(com.ralrator.mewwalletbl.RemoteConfigData instance, boolean value) {
        instance.setMemeDisabled(value);
    }

    /**
     * <code>bool memeDisabled = 9;</code>
     * @param value The memeDisabled to set.
     */
    private void setMemeDisabled(boolean value) {
        
        memeDisabled_ = value;
    }

    public static final int RWARESTRICTED_FIELD_NUMBER = 10;
    private boolean rwaRestricted_;
    /**
     * <code>bool rwaRestricted = 10;</code>
     */
    @Override
    public boolean getRwaRestricted() {
        return rwaRestricted_;
    }

    public static void setRwaRestrictedOf(com.ralrator.mewwalletbl.RemoteConfigData instance, boolean value) {
        instance.setRwaRestricted(value);
    }

    /**
     * <code>bool rwaRestricted = 10;</code>
     * @param value The rwaRestricted to set.
     */
    private void setRwaRestricted(boolean value) {
        
        rwaRestricted_ = value;
    }

    public static final int TRADEHOLDOFFERRULES_FIELD_NUMBER = 11;
    private java.lang.String tradeHoldOfferRules_;
    /**
     * <code>string tradeHoldOfferRules = 11;</code>
     */
    @Override
    public java.lang.String getTradeHoldOfferRules() {
        return tradeHoldOfferRules_;
    }
    /**
     * <code>string tradeHoldOfferRules = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getTradeHoldOfferRulesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(
                tradeHoldOfferRules_);
    }

    public static void setTradeHoldOfferRulesOf(com.ralrator.mewwalletbl.RemoteConfigData instance, java.lang.String value) {
        instance.setTradeHoldOfferRules(value);
    }

    /**
     * <code>string tradeHoldOfferRules = 11;</code>
     * @param value The tradeHoldOfferRules to set.
     */
    private void setTradeHoldOfferRules(
            java.lang.String value) {
        value.getClass();
        tradeHoldOfferRules_ = value;
    }

    public static void setTradeHoldOfferRulesBytesOf(com.ralrator.mewwalletbl.RemoteConfigData instance, com.google.protobuf.ByteString value) {
        instance.setTradeHoldOfferRulesBytes(value);
    }

    /**
     * <code>string tradeHoldOfferRules = 11;</code>
     */
    private void setTradeHoldOfferRulesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        tradeHoldOfferRules_ = value.toStringUtf8();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ralrator.mewwalletbl.RemoteConfigData, Builder> implements
            com.ralrator.mewwalletbl.RemoteConfigDataOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(com.ralrator.mewwalletbl.RemoteConfigData.getDefault());
        }


        @Override
        public boolean hasLoveMew() {
            return instance.hasLoveMew();
        }
        /**
         * <code>RemoteConfigData.LoveMew loveMew = 1;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.LoveMew getLoveMew() {
            return instance.getLoveMew();
        }
        /**
         * <code>RemoteConfigData.LoveMew loveMew = 1;</code>
         */
        public Builder setLoveMew(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setLoveMewOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.LoveMew loveMew = 1;</code>
         */
        public Builder setLoveMew(
                com.ralrator.mewwalletbl.RemoteConfigData.LoveMew.Builder builderForValue) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setLoveMewOf(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>RemoteConfigData.LoveMew loveMew = 1;</code>
         */
        public Builder mergeLoveMew(com.ralrator.mewwalletbl.RemoteConfigData.LoveMew value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.mergeLoveMewOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.LoveMew loveMew = 1;</code>
         */
        public Builder clearLoveMew() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearLoveMewOf(instance);
            return this;
        }

        @Override
        public boolean hasShareMew() {
            return instance.hasShareMew();
        }
        /**
         * <code>RemoteConfigData.ShareMew shareMew = 2;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.ShareMew getShareMew() {
            return instance.getShareMew();
        }
        /**
         * <code>RemoteConfigData.ShareMew shareMew = 2;</code>
         */
        public Builder setShareMew(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setShareMewOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.ShareMew shareMew = 2;</code>
         */
        public Builder setShareMew(
                com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.Builder builderForValue) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setShareMewOf(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>RemoteConfigData.ShareMew shareMew = 2;</code>
         */
        public Builder mergeShareMew(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.mergeShareMewOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.ShareMew shareMew = 2;</code>
         */
        public Builder clearShareMew() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearShareMewOf(instance);
            return this;
        }

        @Override
        public boolean hasFeedbacks() {
            return instance.hasFeedbacks();
        }
        /**
         * <code>RemoteConfigData.Feedbacks feedbacks = 3;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks getFeedbacks() {
            return instance.getFeedbacks();
        }
        /**
         * <code>RemoteConfigData.Feedbacks feedbacks = 3;</code>
         */
        public Builder setFeedbacks(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setFeedbacksOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.Feedbacks feedbacks = 3;</code>
         */
        public Builder setFeedbacks(
                com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks.Builder builderForValue) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setFeedbacksOf(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>RemoteConfigData.Feedbacks feedbacks = 3;</code>
         */
        public Builder mergeFeedbacks(com.ralrator.mewwalletbl.RemoteConfigData.Feedbacks value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.mergeFeedbacksOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.Feedbacks feedbacks = 3;</code>
         */
        public Builder clearFeedbacks() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearFeedbacksOf(instance);
            return this;
        }

        @Override
        public boolean hasPoll() {
            return instance.hasPoll();
        }
        /**
         * <code>RemoteConfigData.PollRemoteConfigUrlId poll = 4;</code>
         */
        @Override
        public com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId getPoll() {
            return instance.getPoll();
        }
        /**
         * <code>RemoteConfigData.PollRemoteConfigUrlId poll = 4;</code>
         */
        public Builder setPoll(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setPollOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.PollRemoteConfigUrlId poll = 4;</code>
         */
        public Builder setPoll(
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.Builder builderForValue) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setPollOf(instance, builderForValue.build());
            return this;
        }
        /**
         * <code>RemoteConfigData.PollRemoteConfigUrlId poll = 4;</code>
         */
        public Builder mergePoll(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.mergePollOf(instance, value);
            return this;
        }
        /**
         * <code>RemoteConfigData.PollRemoteConfigUrlId poll = 4;</code>
         */
        public Builder clearPoll() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearPollOf(instance);
            return this;
        }

        /**
         * <code>string shareEnergy = 7;</code>
         */
        @Override
        public java.lang.String getShareEnergy() {
            return instance.getShareEnergy();
        }
        /**
         * <code>string shareEnergy = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getShareEnergyBytes() {
            return instance.getShareEnergyBytes();
        }
        /**
         * <code>string shareEnergy = 7;</code>
         * @param value The shareEnergy to set.
         * @return This builder for chaining.
         */
        public Builder setShareEnergy(
                java.lang.String value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setShareEnergyOf(instance, value);
            return this;
        }
        /**
         * <code>string shareEnergy = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearShareEnergy() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearShareEnergyOf(instance);
            return this;
        }

        /**
         * <code>string shareEnergy = 7;</code>
         * @param value The bytes for shareEnergy to set.
         * @return This builder for chaining.
         */
        public Builder setShareEnergyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setShareEnergyBytesOf(instance, value);
            return this;
        }

        /**
         * <code>bool topperPromo = 8;</code>
         */
        @Override
        public boolean getTopperPromo() {
            return instance.getTopperPromo();
        }
        /**
         * <code>bool topperPromo = 8;</code>
         * @param value The topperPromo to set.
         * @return This builder for chaining.
         */
        public Builder setTopperPromo(boolean value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setTopperPromoOf(instance, value);
            return this;
        }
        /**
         * <code>bool topperPromo = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearTopperPromo() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearTopperPromoOf(instance);
            return this;
        }

        /**
         * <code>bool memeDisabled = 9;</code>
         */
        @Override
        public boolean getMemeDisabled() {
            return instance.getMemeDisabled();
        }
        /**
         * <code>bool memeDisabled = 9;</code>
         * @param value The memeDisabled to set.
         * @return This builder for chaining.
         */
        public Builder setMemeDisabled(boolean value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setMemeDisabledOf(instance, value);
            return this;
        }
        /**
         * <code>bool memeDisabled = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearMemeDisabled() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearMemeDisabledOf(instance);
            return this;
        }

        /**
         * <code>bool rwaRestricted = 10;</code>
         */
        @Override
        public boolean getRwaRestricted() {
            return instance.getRwaRestricted();
        }
        /**
         * <code>bool rwaRestricted = 10;</code>
         * @param value The rwaRestricted to set.
         * @return This builder for chaining.
         */
        public Builder setRwaRestricted(boolean value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setRwaRestrictedOf(instance, value);
            return this;
        }
        /**
         * <code>bool rwaRestricted = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearRwaRestricted() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearRwaRestrictedOf(instance);
            return this;
        }

        /**
         * <code>string tradeHoldOfferRules = 11;</code>
         */
        @Override
        public java.lang.String getTradeHoldOfferRules() {
            return instance.getTradeHoldOfferRules();
        }
        /**
         * <code>string tradeHoldOfferRules = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTradeHoldOfferRulesBytes() {
            return instance.getTradeHoldOfferRulesBytes();
        }
        /**
         * <code>string tradeHoldOfferRules = 11;</code>
         * @param value The tradeHoldOfferRules to set.
         * @return This builder for chaining.
         */
        public Builder setTradeHoldOfferRules(
                java.lang.String value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setTradeHoldOfferRulesOf(instance, value);
            return this;
        }
        /**
         * <code>string tradeHoldOfferRules = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearTradeHoldOfferRules() {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.clearTradeHoldOfferRulesOf(instance);
            return this;
        }

        /**
         * <code>string tradeHoldOfferRules = 11;</code>
         * @param value The bytes for tradeHoldOfferRules to set.
         * @return This builder for chaining.
         */
        public Builder setTradeHoldOfferRulesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            com.ralrator.mewwalletbl.RemoteConfigData.setTradeHoldOfferRulesBytesOf(instance, value);
            return this;
        }
    }

    public static final class PollRemoteConfigUrlId extends
            GeneratedMessageLite<
                    com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId, com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.Builder> implements
            com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlIdOrBuilder {
        private PollRemoteConfigUrlId() {
            url_ = "";
            id_ = "";
        }

        public static void clearIdOf(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId instance) {
            instance.clearId();
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        public static void clearUrlOf(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId instance) {
            instance.clearUrl();
        }

        private void clearUrl() {
            url_ = getDefaultInstance().getUrl();
        }

        public static void setIdOf(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId instance, java.lang.String value) {
            instance.setId(value);
        }

        private void setId(java.lang.String value) {
            value.getClass();
            id_ = value;
        }

        public static void setIdBytesOf(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId instance, com.google.protobuf.ByteString value) {
            instance.setIdBytes(value);
        }

        private void setIdBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();
        }

        public static void setUrlOf(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId instance, java.lang.String value) {
            instance.setUrl(value);
        }

        private void setUrl(java.lang.String value) {
            value.getClass();
            url_ = value;
        }

        public static void setUrlBytesOf(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId instance, com.google.protobuf.ByteString value) {
            instance.setUrlBytes(value);
        }

        private void setUrlBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId();
                }
                case NEW_BUILDER: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "url_",
                            "id_",
                    };
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId> PARSER;
        public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        public static com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PollRemoteConfigUrlId prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PollRemoteConfigUrlId parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PollRemoteConfigUrlId parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PollRemoteConfigUrlId parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PollRemoteConfigUrlId parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PollRemoteConfigUrlId parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PollRemoteConfigUrlId parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PollRemoteConfigUrlId parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PollRemoteConfigUrlId parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PollRemoteConfigUrlId parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PollRemoteConfigUrlId parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PollRemoteConfigUrlId parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PollRemoteConfigUrlId parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final int URL_FIELD_NUMBER = 1;
        private java.lang.String url_;
        /**
         * <code>string url = 1;</code>
         */
        @Override
        public java.lang.String getUrl() {
            return url_;
        }
        /**
         * <code>string url = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    url_);
        }

        public static final int ID_FIELD_NUMBER = 2;
        private java.lang.String id_;
        /**
         * <code>string id = 2;</code>
         */
        @Override
        public java.lang.String getId() {
            return id_;
        }
        /**
         * <code>string id = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    id_);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId, Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlIdOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.defaultInstance());
            }


            /**
             * <code>string url = 1;</code>
             */
            @Override
            public java.lang.String getUrl() {
                return instance.getUrl();
            }
            /**
             * <code>string url = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }
            /**
             * <code>string url = 1;</code>
             * @param value The url to set.
             * @return This builder for chaining.
             */
            public Builder setUrl(
                    java.lang.String value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.setUrlOf(instance, value);
                return this;
            }
            /**
             * <code>string url = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearUrl() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.clearUrlOf(instance);
                return this;
            }

            /**
             * <code>string url = 1;</code>
             * @param value The bytes for url to set.
             * @return This builder for chaining.
             */
            public Builder setUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.setUrlBytesOf(instance, value);
                return this;
            }

            /**
             * <code>string id = 2;</code>
             */
            @Override
            public java.lang.String getId() {
                return instance.getId();
            }
            /**
             * <code>string id = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getIdBytes() {
                return instance.getIdBytes();
            }
            /**
             * <code>string id = 2;</code>
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(
                    java.lang.String value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.setIdOf(instance, value);
                return this;
            }
            /**
             * <code>string id = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearId() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.clearIdOf(instance);
                return this;
            }

            /**
             * <code>string id = 2;</code>
             * @param value The bytes for id to set.
             * @return This builder for chaining.
             */
            public Builder setIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.setIdBytesOf(instance, value);
                return this;
            }

        }


        private static final com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId DEFAULT_INSTANCE;
        static {
            PollRemoteConfigUrlId defaultInstance = new PollRemoteConfigUrlId();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId.class, defaultInstance);
        }

        public static com.ralrator.mewwalletbl.RemoteConfigData.PollRemoteConfigUrlId defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface PollRemoteConfigUrlIdOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>string url = 1;</code>
         * @return The url.
         */
        java.lang.String getUrl();
        /**
         * <code>string url = 1;</code>
         * @return The bytes for url.
         */
        com.google.protobuf.ByteString
        getUrlBytes();

        /**
         * <code>string id = 2;</code>
         * @return The id.
         */
        java.lang.String getId();
        /**
         * <code>string id = 2;</code>
         * @return The bytes for id.
         */
        com.google.protobuf.ByteString
        getIdBytes();

        @Override
        boolean isInitialized();
    }

    public static final class ShareMew extends
            GeneratedMessageLite<
                    com.ralrator.mewwalletbl.RemoteConfigData.ShareMew, com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.Builder> implements
            com.ralrator.mewwalletbl.RemoteConfigData.ShareMewOrBuilder {
        private ShareMew() {
        }

        public static void clearEnableNotificationOf(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew instance) {
            instance.clearEnableNotification();
        }

        private void clearEnableNotification() {
            enableNotification_ = false;
        }

        public static void setEnableNotificationOf(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew instance, boolean value) {
            instance.setEnableNotification(value);
        }

        private void setEnableNotification(boolean value) {
            
            enableNotification_ = value;
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.ShareMew();
                }
                case NEW_BUILDER: {
                    return new com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "enableNotification_",
                    };
                    java.lang.String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.ShareMew> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                com.ralrator.mewwalletbl.RemoteConfigData.ShareMew>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.ShareMew> PARSER;
        public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData.ShareMew> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        
        public static com.ralrator.mewwalletbl.RemoteConfigData.ShareMew getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ShareMew prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ShareMew parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareMew parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareMew parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareMew parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareMew parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareMew parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareMew parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareMew parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareMew parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareMew parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareMew parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareMew parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final int ENABLENOTIFICATION_FIELD_NUMBER = 1;
        private boolean enableNotification_;
        /**
         * <code>bool enableNotification = 1;</code>
         */
        @Override
        public boolean getEnableNotification() {
            return enableNotification_;
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        com.ralrator.mewwalletbl.RemoteConfigData.ShareMew, Builder> implements
                com.ralrator.mewwalletbl.RemoteConfigData.ShareMewOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.defaultInstance());
            }


            /**
             * <code>bool enableNotification = 1;</code>
             */
            @Override
            public boolean getEnableNotification() {
                return instance.getEnableNotification();
            }
            /**
             * <code>bool enableNotification = 1;</code>
             * @param value The enableNotification to set.
             * @return This builder for chaining.
             */
            public Builder setEnableNotification(boolean value) {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.setEnableNotificationOf(instance, value);
                return this;
            }
            /**
             * <code>bool enableNotification = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearEnableNotification() {
                copyOnWrite();
                com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.clearEnableNotificationOf(instance);
                return this;
            }

        }


        private static final com.ralrator.mewwalletbl.RemoteConfigData.ShareMew DEFAULT_INSTANCE;
        static {
            ShareMew defaultInstance = new ShareMew();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    com.ralrator.mewwalletbl.RemoteConfigData.ShareMew.class, defaultInstance);
        }

        public static com.ralrator.mewwalletbl.RemoteConfigData.ShareMew defaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface ShareMewOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>bool enableNotification = 1;</code>
         * @return The enableNotification.
         */
        boolean getEnableNotification();

        @Override
        boolean isInitialized();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ralrator.mewwalletbl.RemoteConfigData();
            }
            case NEW_BUILDER: {
                return new com.ralrator.mewwalletbl.RemoteConfigData.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "loveMew_",
                        "shareMew_",
                        "feedbacks_",
                        "poll_",
                        "shareEnergy_",
                        "topperPromo_",
                        "memeDisabled_",
                        "rwaRestricted_",
                        "tradeHoldOfferRules_",
                };
                java.lang.String info =
                        "\u0000\t\u0000\u0001\u0001\u000b\t\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
                                "\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0007\u0208\b\u0007\t\u0007\n\u0007\u000b\u0208" +
                                "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ralrator.mewwalletbl.RemoteConfigData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            com.ralrator.mewwalletbl.RemoteConfigData>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static volatile com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData> PARSER;
    public static com.google.protobuf.Parser<com.ralrator.mewwalletbl.RemoteConfigData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    public static com.ralrator.mewwalletbl.RemoteConfigData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteConfigData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteConfigData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfigData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfigData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfigData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfigData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfigData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfigData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfigData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfigData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfigData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfigData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfigData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static final com.ralrator.mewwalletbl.RemoteConfigData DEFAULT_INSTANCE;
    static {
        RemoteConfigData defaultInstance = new RemoteConfigData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          com.ralrator.mewwalletbl.RemoteConfigData.class, defaultInstance);
    }
    public static com.ralrator.mewwalletbl.RemoteConfigData getDefault() {
        return DEFAULT_INSTANCE;
    }
}
