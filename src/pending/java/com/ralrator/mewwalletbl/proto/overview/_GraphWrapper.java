package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.H_2;
import com.google.protobuf.I_2;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class _GraphWrapper extends
        GeneratedMessageLite<_GraphWrapper, _GraphWrapper.Builder> implements
        _GraphWrapperOrBuilder {
    private _GraphWrapper() {
        prices_ = emptyProtobufList();
        balances_ = emptyProtobufList();
    }

    public static final int BALANCES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<H_2> balances_;

    @Override
    public List<H_2> getBalancesList() {
        return balances_;
    }

    public List<? extends I_2>
            getBalancesOrBuilderList() {
        return balances_;
    }

    @Override
    public int getBalancesCount() {
        return balances_.size();
    }

    @Override
    public H_2 getBalances(int index) {
        return balances_.get(index);
    }

    public I_2 getBalancesOrBuilder(
            int index) {
        return balances_.get(index);
    }

    // Replaces an immutable list with a mutable copy before writing to it.
    private void ensureBalancesIsMutable() {
        Internal.ProtobufList<H_2> tmp = balances_;
        if (!tmp.isModifiable()) {
            balances_ = mutableCopy(tmp);
        }
    }

    private void setBalances(
            int index, H_2 value) {
        value.getClass();
        ensureBalancesIsMutable();
        balances_.set(index, value);
    }

    private void addBalances(H_2 value) {
        value.getClass();
        ensureBalancesIsMutable();
        balances_.add(value);
    }

    private void addBalances(
            int index, H_2 value) {
        value.getClass();
        ensureBalancesIsMutable();
        balances_.add(index, value);
    }

    private void addAllBalances(
            Iterable<? extends H_2> values) {
        ensureBalancesIsMutable();
        AbstractMessageLite.addAll(values, balances_);
    }

    private void clearBalances() {
        balances_ = emptyProtobufList();
    }

    private void removeBalances(int index) {
        ensureBalancesIsMutable();
        balances_.remove(index);
    }

    public static final int PRICES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<H_2> prices_;

    @Override
    public List<H_2> getPricesList() {
        return prices_;
    }

    public List<? extends I_2>
            getPricesOrBuilderList() {
        return prices_;
    }

    @Override
    public int getPricesCount() {
        return prices_.size();
    }

    @Override
    public H_2 getPrices(int index) {
        return prices_.get(index);
    }

    public I_2 getPricesOrBuilder(
            int index) {
        return prices_.get(index);
    }

    // Replaces an immutable list with a mutable copy before writing to it.
    private void ensurePricesIsMutable() {
        Internal.ProtobufList<H_2> tmp = prices_;
        if (!tmp.isModifiable()) {
            prices_ = mutableCopy(tmp);
        }
    }

    private void setPrices(
            int index, H_2 value) {
        value.getClass();
        ensurePricesIsMutable();
        prices_.set(index, value);
    }

    private void addPrices(H_2 value) {
        value.getClass();
        ensurePricesIsMutable();
        prices_.add(value);
    }

    private void addPrices(
            int index, H_2 value) {
        value.getClass();
        ensurePricesIsMutable();
        prices_.add(index, value);
    }

    private void addAllPrices(
            Iterable<? extends H_2> values) {
        ensurePricesIsMutable();
        AbstractMessageLite.addAll(values, prices_);
    }

    private void clearPrices() {
        prices_ = emptyProtobufList();
    }

    private void removePrices(int index) {
        ensurePricesIsMutable();
        prices_.remove(index);
    }

    public static _GraphWrapper parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static _GraphWrapper parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _GraphWrapper parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static _GraphWrapper parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static _GraphWrapper parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static _GraphWrapper parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _GraphWrapper parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static _GraphWrapper parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _GraphWrapper parseFrom(
            ByteString input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static _GraphWrapper parseFrom(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static _GraphWrapper parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static _GraphWrapper parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(_GraphWrapper prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    _GraphWrapper, Builder> implements
            _GraphWrapperOrBuilder {
        // Construct using com.ralrator.mewwalletbl.proto.overview._GraphWrapper.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<H_2> getBalancesList() {
            return Collections.unmodifiableList(
                    instance.getBalancesList());
        }

        @Override
        public int getBalancesCount() {
            return instance.getBalancesCount();
        }

        @Override
        public H_2 getBalances(int index) {
            return instance.getBalances(index);
        }

        public Builder setBalances(
                int index, H_2 value) {
            copyOnWrite();
            instance.setBalances(index, value);
            return this;
        }

        public Builder setBalances(
                int index, H_2.b_2 builderForValue) {
            copyOnWrite();
            instance.setBalances(index,
                    builderForValue.build());
            return this;
        }

        public Builder addBalances(H_2 value) {
            copyOnWrite();
            instance.addBalances(value);
            return this;
        }

        public Builder addBalances(
                int index, H_2 value) {
            copyOnWrite();
            instance.addBalances(index, value);
            return this;
        }

        public Builder addBalances(
                H_2.b_2 builderForValue) {
            copyOnWrite();
            instance.addBalances(builderForValue.build());
            return this;
        }

        public Builder addBalances(
                int index, H_2.b_2 builderForValue) {
            copyOnWrite();
            instance.addBalances(index, builderForValue.build());
            return this;
        }

        public Builder addAllBalances(
                Iterable<? extends H_2> values) {
            copyOnWrite();
            instance.addAllBalances(values);
            return this;
        }

        public Builder clearBalances() {
            copyOnWrite();
            instance.clearBalances();
            return this;
        }

        public Builder removeBalances(int index) {
            copyOnWrite();
            instance.removeBalances(index);
            return this;
        }

        @Override
        public List<H_2> getPricesList() {
            return Collections.unmodifiableList(
                    instance.getPricesList());
        }

        @Override
        public int getPricesCount() {
            return instance.getPricesCount();
        }

        @Override
        public H_2 getPrices(int index) {
            return instance.getPrices(index);
        }

        public Builder setPrices(
                int index, H_2 value) {
            copyOnWrite();
            instance.setPrices(index, value);
            return this;
        }

        public Builder setPrices(
                int index, H_2.b_2 builderForValue) {
            copyOnWrite();
            instance.setPrices(index,
                    builderForValue.build());
            return this;
        }

        public Builder addPrices(H_2 value) {
            copyOnWrite();
            instance.addPrices(value);
            return this;
        }

        public Builder addPrices(
                int index, H_2 value) {
            copyOnWrite();
            instance.addPrices(index, value);
            return this;
        }

        public Builder addPrices(
                H_2.b_2 builderForValue) {
            copyOnWrite();
            instance.addPrices(builderForValue.build());
            return this;
        }

        public Builder addPrices(
                int index, H_2.b_2 builderForValue) {
            copyOnWrite();
            instance.addPrices(index, builderForValue.build());
            return this;
        }

        public Builder addAllPrices(
                Iterable<? extends H_2> values) {
            copyOnWrite();
            instance.addAllPrices(values);
            return this;
        }

        public Builder clearPrices() {
            copyOnWrite();
            instance.clearPrices();
            return this;
        }

        public Builder removePrices(int index) {
            copyOnWrite();
            instance.removePrices(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new _GraphWrapper();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are looked up by reflection and must match the declared fields.
                Object[] objects = new Object[] {
                        "balances_",
                        H_2.class,
                        "prices_",
                        H_2.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b" +
                                "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<_GraphWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (_GraphWrapper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<_GraphWrapper>(DEFAULT_INSTANCE);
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


    private static final _GraphWrapper DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new _GraphWrapper();
        GeneratedMessageLite.registerDefaultInstance(_GraphWrapper.class, DEFAULT_INSTANCE);
    }

    public static _GraphWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<_GraphWrapper> PARSER;

    public static Parser<_GraphWrapper> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
