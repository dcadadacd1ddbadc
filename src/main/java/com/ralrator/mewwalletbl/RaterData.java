package com.ralrator.mewwalletbl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/**
 * The rater's stored numbers: random (1) and gasPrice (2), both int32, the gas price in whole
 * units of 10^9.
 */
public final class RaterData extends
        GeneratedMessageLite<RaterData, RaterData.Builder> implements
        RaterDataOrBuilder {
    private RaterData() {
    }

    private int random_;

    @Override
    public int getRandom() {
        return random_;
    }

    private void setRandom(int value) {
        random_ = value;
    }

    private int gasPrice_;

    @Override
    public int getGasPrice() {
        return gasPrice_;
    }

    private void setGasPrice(int value) {
        gasPrice_ = value;
    }

    public static RaterData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RaterData parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<RaterData, Builder> implements
            RaterDataOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getRandom() {
            return instance.getRandom();
        }

        public Builder setRandom(int value) {
            copyOnWrite();
            instance.setRandom(value);
            return this;
        }

        @Override
        public int getGasPrice() {
            return instance.getGasPrice();
        }

        public Builder setGasPrice(int value) {
            copyOnWrite();
            instance.setGasPrice(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RaterData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "random_",
                        "gasPrice_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<RaterData> parser = PARSER;
                if (parser == null) {
                    synchronized (RaterData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RaterData>(DEFAULT_INSTANCE);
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

    private static final RaterData DEFAULT_INSTANCE;

    static {
        RaterData defaultInstance = new RaterData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RaterData.class, defaultInstance);
    }

    public static RaterData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RaterData> PARSER;
}
