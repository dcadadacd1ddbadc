package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class _AccountOverviewV5Wrapper extends GeneratedMessageLite<_AccountOverviewV5Wrapper, _AccountOverviewV5Wrapper.Builder> implements _AccountOverviewV5WrapperOrBuilder {
    public static final int BALANCES_FIELD_NUMBER = 4;
    public static final int ENERGY_FIELD_NUMBER = 1;
    public static final int GRAPH_FIELD_NUMBER = 2;
    public static final int META_FIELD_NUMBER = 5;
    public static final int NFTS_FIELD_NUMBER = 3;
    private static final _AccountOverviewV5Wrapper DEFAULT_INSTANCE;
    private static volatile Parser<_AccountOverviewV5Wrapper> PARSER = null;
    private int bitField0_;
    private _Energy energy_;
    private _GraphWrapper graph_;
    private _NFTs nfts_;
    private Internal.ProtobufList<_BalanceMiniWrapper> balances_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<_CATokenMeta> meta_ = GeneratedMessageLite.emptyProtobufList();

    private void addAllBalances(Iterable<? extends _BalanceMiniWrapper> iterable) {
        ensureBalancesIsMutable();
        AbstractMessageLite.addAll(iterable, this.balances_);
    }

    private void addAllMeta(Iterable<? extends _CATokenMeta> iterable) {
        ensureMetaIsMutable();
        AbstractMessageLite.addAll(iterable, this.meta_);
    }

    private void addBalances(_BalanceMiniWrapper _balancemini) {
        _balancemini.getClass();
        ensureBalancesIsMutable();
        this.balances_.add(_balancemini);
    }

    private void addBalances(int i, _BalanceMiniWrapper _balancemini) {
        _balancemini.getClass();
        ensureBalancesIsMutable();
        this.balances_.add(i, _balancemini);
    }

    private void addMeta(_CATokenMeta _catokenmeta) {
        _catokenmeta.getClass();
        ensureMetaIsMutable();
        this.meta_.add(_catokenmeta);
    }

    private void addMeta(int i, _CATokenMeta _catokenmeta) {
        _catokenmeta.getClass();
        ensureMetaIsMutable();
        this.meta_.add(i, _catokenmeta);
    }

    private void clearBalances() {
        this.balances_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEnergy() {
        this.energy_ = null;
        this.bitField0_ &= -2;
    }

    private void clearGraph() {
        this.graph_ = null;
        this.bitField0_ &= -3;
    }

    private void clearMeta() {
        this.meta_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNfts() {
        this.nfts_ = null;
        this.bitField0_ &= -5;
    }

    private void ensureBalancesIsMutable() {
        Internal.ProtobufList<_BalanceMiniWrapper> protobufList = this.balances_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.balances_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureMetaIsMutable() {
        Internal.ProtobufList<_CATokenMeta> protobufList = this.meta_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.meta_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static _AccountOverviewV5Wrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static _AccountOverviewV5Wrapper getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEnergy(_Energy _energy) {
        _energy.getClass();
        _Energy _energy2 = this.energy_;
        if (_energy2 == null || _energy2 == _Energy.getDefaultInstance()) {
            this.energy_ = _energy;
        } else {
            this.energy_ = _Energy.newBuilder(this.energy_).mergeFrom(_energy).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeGraph(_GraphWrapper _graphwrapper) {
        _graphwrapper.getClass();
        _GraphWrapper _graphwrapper2 = this.graph_;
        if (_graphwrapper2 == null || _graphwrapper2 == _GraphWrapper.getDefaultInstance()) {
            this.graph_ = _graphwrapper;
        } else {
            this.graph_ = _GraphWrapper.newBuilder(this.graph_).mergeFrom(_graphwrapper).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeNfts(_NFTs _nfts) {
        _nfts.getClass();
        _NFTs _nfts2 = this.nfts_;
        if (_nfts2 == null || _nfts2 == _NFTs.getDefaultInstance()) {
            this.nfts_ = _nfts;
        } else {
            this.nfts_ = _NFTs.newBuilder(this.nfts_).mergeFrom(_nfts).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(_AccountOverviewV5Wrapper wrapper) {
        return DEFAULT_INSTANCE.createBuilder(wrapper);
    }

    public static _AccountOverviewV5Wrapper parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static _AccountOverviewV5Wrapper parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static _AccountOverviewV5Wrapper parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static _AccountOverviewV5Wrapper parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static _AccountOverviewV5Wrapper parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static _AccountOverviewV5Wrapper parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static _AccountOverviewV5Wrapper parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }

    public static _AccountOverviewV5Wrapper parseFrom(byte[] bs, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, registry);
    }

    public static _AccountOverviewV5Wrapper parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static _AccountOverviewV5Wrapper parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static _AccountOverviewV5Wrapper parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static _AccountOverviewV5Wrapper parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Parser<_AccountOverviewV5Wrapper> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeBalances(int i) {
        ensureBalancesIsMutable();
        this.balances_.remove(i);
    }

    private void removeMeta(int i) {
        ensureMetaIsMutable();
        this.meta_.remove(i);
    }

    private void setBalances(int i, _BalanceMiniWrapper _balancemini) {
        _balancemini.getClass();
        ensureBalancesIsMutable();
        this.balances_.set(i, _balancemini);
    }

    private void setEnergy(_Energy _energy) {
        _energy.getClass();
        this.energy_ = _energy;
        this.bitField0_ |= 1;
    }

    private void setGraph(_GraphWrapper _graphwrapper) {
        _graphwrapper.getClass();
        this.graph_ = _graphwrapper;
        this.bitField0_ |= 2;
    }

    private void setMeta(int i, _CATokenMeta _catokenmeta) {
        _catokenmeta.getClass();
        ensureMetaIsMutable();
        this.meta_.set(i, _catokenmeta);
    }

    private void setNfts(_NFTs _nfts) {
        _nfts.getClass();
        this.nfts_ = _nfts;
        this.bitField0_ |= 4;
    }

    // Static entry points that forward to the private mutators.
    public static void accessAddAllBalances(_AccountOverviewV5Wrapper wrapper, Iterable iterable) {
        wrapper.addAllBalances(iterable);
    }

    public static void accessAddAllMeta(_AccountOverviewV5Wrapper wrapper, Iterable iterable) {
        wrapper.addAllMeta(iterable);
    }

    public static void accessAddBalances(_AccountOverviewV5Wrapper wrapper, int i, _BalanceMiniWrapper balance) {
        wrapper.addBalances(i, balance);
    }

    public static void accessAddBalances(_AccountOverviewV5Wrapper wrapper, _BalanceMiniWrapper balance) {
        wrapper.addBalances(balance);
    }

    public static void accessAddMeta(_AccountOverviewV5Wrapper wrapper, int i, _CATokenMeta meta) {
        wrapper.addMeta(i, meta);
    }

    public static void accessAddMeta(_AccountOverviewV5Wrapper wrapper, _CATokenMeta meta) {
        wrapper.addMeta(meta);
    }

    public static void accessClearBalances(_AccountOverviewV5Wrapper wrapper) {
        wrapper.clearBalances();
    }

    public static void accessClearEnergy(_AccountOverviewV5Wrapper wrapper) {
        wrapper.clearEnergy();
    }

    public static void accessClearGraph(_AccountOverviewV5Wrapper wrapper) {
        wrapper.clearGraph();
    }

    public static void accessClearMeta(_AccountOverviewV5Wrapper wrapper) {
        wrapper.clearMeta();
    }

    public static void accessClearNfts(_AccountOverviewV5Wrapper wrapper) {
        wrapper.clearNfts();
    }

    public static void accessMergeEnergy(_AccountOverviewV5Wrapper wrapper, _Energy energy) {
        wrapper.mergeEnergy(energy);
    }

    public static void accessMergeGraph(_AccountOverviewV5Wrapper wrapper, _GraphWrapper graph) {
        wrapper.mergeGraph(graph);
    }

    public static void accessMergeNfts(_AccountOverviewV5Wrapper wrapper, _NFTs nfts) {
        wrapper.mergeNfts(nfts);
    }

    public static void accessRemoveBalances(_AccountOverviewV5Wrapper wrapper, int i) {
        wrapper.removeBalances(i);
    }

    public static void accessRemoveMeta(_AccountOverviewV5Wrapper wrapper, int i) {
        wrapper.removeMeta(i);
    }

    public static void accessSetBalances(_AccountOverviewV5Wrapper wrapper, int i, _BalanceMiniWrapper balance) {
        wrapper.setBalances(i, balance);
    }

    public static void accessSetEnergy(_AccountOverviewV5Wrapper wrapper, _Energy energy) {
        wrapper.setEnergy(energy);
    }

    public static void accessSetGraph(_AccountOverviewV5Wrapper wrapper, _GraphWrapper graph) {
        wrapper.setGraph(graph);
    }

    public static void accessSetMeta(_AccountOverviewV5Wrapper wrapper, int i, _CATokenMeta meta) {
        wrapper.setMeta(i, meta);
    }

    public static void accessSetNfts(_AccountOverviewV5Wrapper wrapper, _NFTs nfts) {
        wrapper.setNfts(nfts);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new _AccountOverviewV5Wrapper();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "energy_", "graph_", "nfts_", "balances_", _BalanceMiniWrapper.class, "meta_", _CATokenMeta.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u001b\u0005\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<_AccountOverviewV5Wrapper> _parser = PARSER;
                if (_parser == null) {
                    synchronized (_AccountOverviewV5Wrapper.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new GeneratedMessageLite.b_2<>();
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        _AccountOverviewV5Wrapper defaultInstance = new _AccountOverviewV5Wrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(_AccountOverviewV5Wrapper.class, defaultInstance);
    }

    private _AccountOverviewV5Wrapper() {
    }

    @Override
    public _BalanceMiniWrapper getBalances(int index) {
        return this.balances_.get(index);
    }

    @Override
    public int getBalancesCount() {
        return this.balances_.size();
    }

    @Override
    public List<_BalanceMiniWrapper> getBalancesList() {
        return this.balances_;
    }

    public _BalanceMiniWrapperOrBuilder getBalancesOrBuilder(int index) {
        return this.balances_.get(index);
    }

    public List<? extends _BalanceMiniWrapperOrBuilder> getBalancesOrBuilderList() {
        return this.balances_;
    }

    @Override
    public _Energy getEnergy() {
        _Energy result = this.energy_;
        return result == null ? _Energy.getDefaultInstance() : result;
    }

    @Override
    public _GraphWrapper getGraph() {
        _GraphWrapper result = this.graph_;
        return result == null ? _GraphWrapper.getDefaultInstance() : result;
    }

    @Override
    public _CATokenMeta getMeta(int index) {
        return this.meta_.get(index);
    }

    @Override
    public int getMetaCount() {
        return this.meta_.size();
    }

    @Override
    public List<_CATokenMeta> getMetaList() {
        return this.meta_;
    }

    public _CATokenMetaOrBuilder getMetaOrBuilder(int index) {
        return this.meta_.get(index);
    }

    public List<? extends _CATokenMetaOrBuilder> getMetaOrBuilderList() {
        return this.meta_;
    }

    @Override
    public _NFTs getNfts() {
        _NFTs result = this.nfts_;
        return result == null ? _NFTs.getDefaultInstance() : result;
    }

    @Override
    public boolean hasEnergy() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasGraph() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasNfts() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<_AccountOverviewV5Wrapper, Builder> implements _AccountOverviewV5WrapperOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(_AccountOverviewV5Wrapper.getSharedInstance());
        }

        public Builder setEnergy(_Energy _energy) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setEnergy(_energy);
            return this;
        }

        public Builder setEnergy(_Energy.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setEnergy(builder.build());
            return this;
        }

        public Builder setGraph(_GraphWrapper _graphwrapper) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setGraph(_graphwrapper);
            return this;
        }

        public Builder setGraph(_GraphWrapper.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setGraph(builder.build());
            return this;
        }

        public Builder setNfts(_NFTs _nfts) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setNfts(_nfts);
            return this;
        }

        public Builder setNfts(_NFTs.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setNfts(builder.build());
            return this;
        }

        public Builder addBalances(_BalanceMiniWrapper _balancemini) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addBalances(_balancemini);
            return this;
        }

        public Builder clearBalances() {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).clearBalances();
            return this;
        }

        public Builder setBalances(int i, _BalanceMiniWrapper _balancemini) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setBalances(i, _balancemini);
            return this;
        }

        public Builder addAllBalances(Iterable<? extends _BalanceMiniWrapper> iterable) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addAllBalances(iterable);
            return this;
        }

        public Builder setBalances(int i, _BalanceMiniWrapper.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setBalances(i, builder.build());
            return this;
        }

        public Builder addBalances(_BalanceMiniWrapper.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addBalances(builder.build());
            return this;
        }

        public Builder addBalances(int i, _BalanceMiniWrapper _balancemini) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addBalances(i, _balancemini);
            return this;
        }

        public Builder addBalances(int i, _BalanceMiniWrapper.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addBalances(i, builder.build());
            return this;
        }

        public Builder removeBalances(int i) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).removeBalances(i);
            return this;
        }

        public Builder clearMeta() {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).clearMeta();
            return this;
        }

        public Builder addMeta(int i, _CATokenMeta _catokenmeta) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addMeta(i, _catokenmeta);
            return this;
        }

        public Builder setMeta(int i, _CATokenMeta _catokenmeta) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setMeta(i, _catokenmeta);
            return this;
        }

        public Builder addAllMeta(Iterable<? extends _CATokenMeta> iterable) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addAllMeta(iterable);
            return this;
        }

        public Builder addMeta(_CATokenMeta _catokenmeta) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addMeta(_catokenmeta);
            return this;
        }

        public Builder addMeta(int i, _CATokenMeta.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addMeta(i, builder.build());
            return this;
        }

        public Builder setMeta(int i, _CATokenMeta.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).setMeta(i, builder.build());
            return this;
        }

        public Builder addMeta(_CATokenMeta.Builder builder) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).addMeta(builder.build());
            return this;
        }

        public Builder removeMeta(int i) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).removeMeta(i);
            return this;
        }

        public Builder clearEnergy() {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).clearEnergy();
            return this;
        }

        public Builder clearGraph() {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).clearGraph();
            return this;
        }

        public Builder clearNfts() {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).clearNfts();
            return this;
        }

        public Builder mergeEnergy(_Energy _energy) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).mergeEnergy(_energy);
            return this;
        }

        public Builder mergeGraph(_GraphWrapper _graphwrapper) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).mergeGraph(_graphwrapper);
            return this;
        }

        public Builder mergeNfts(_NFTs _nfts) {
            copyOnWrite();
            ((_AccountOverviewV5Wrapper) this.instance).mergeNfts(_nfts);
            return this;
        }

        @Override
        public _BalanceMiniWrapper getBalances(int i) {
            return ((_AccountOverviewV5Wrapper) this.instance).getBalances(i);
        }

        @Override
        public int getBalancesCount() {
            return ((_AccountOverviewV5Wrapper) this.instance).getBalancesCount();
        }

        @Override
        public List<_BalanceMiniWrapper> getBalancesList() {
            return Collections.unmodifiableList(((_AccountOverviewV5Wrapper) this.instance).getBalancesList());
        }

        @Override
        public _Energy getEnergy() {
            return ((_AccountOverviewV5Wrapper) this.instance).getEnergy();
        }

        @Override
        public _GraphWrapper getGraph() {
            return ((_AccountOverviewV5Wrapper) this.instance).getGraph();
        }

        @Override
        public _CATokenMeta getMeta(int i) {
            return ((_AccountOverviewV5Wrapper) this.instance).getMeta(i);
        }

        @Override
        public int getMetaCount() {
            return ((_AccountOverviewV5Wrapper) this.instance).getMetaCount();
        }

        @Override
        public List<_CATokenMeta> getMetaList() {
            return Collections.unmodifiableList(((_AccountOverviewV5Wrapper) this.instance).getMetaList());
        }

        @Override
        public _NFTs getNfts() {
            return ((_AccountOverviewV5Wrapper) this.instance).getNfts();
        }

        @Override
        public boolean hasEnergy() {
            return ((_AccountOverviewV5Wrapper) this.instance).hasEnergy();
        }

        @Override
        public boolean hasGraph() {
            return ((_AccountOverviewV5Wrapper) this.instance).hasGraph();
        }

        @Override
        public boolean hasNfts() {
            return ((_AccountOverviewV5Wrapper) this.instance).hasNfts();
        }
    }

    public static final class _Energy extends GeneratedMessageLite<_Energy, _Energy.Builder> implements _EnergyOrBuilder {
        public static final int BALANCE_FIELD_NUMBER = 1;
        public static final int CAN_CLAIM_FIELD_NUMBER = 2;
        private static final _Energy DEFAULT_INSTANCE;
        private static volatile Parser<_Energy> PARSER;
        private long balance_;
        private boolean canClaim_;

        private _Energy() {
        }

        private void clearBalance() {
            this.balance_ = 0L;
        }

        private void clearCanClaim() {
            this.canClaim_ = false;
        }

        public static _Energy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(_Energy energy) {
            return DEFAULT_INSTANCE.createBuilder(energy);
        }

        public static _Energy parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static _Energy parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static _Energy parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static _Energy parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static _Energy parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static _Energy parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static _Energy parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static _Energy parseFrom(byte[] bs, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, registry);
        }

        public static _Energy parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static _Energy parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static _Energy parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static _Energy parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Parser<_Energy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBalance(long j) {
            this.balance_ = j;
        }

        private void setCanClaim(boolean z) {
            this.canClaim_ = z;
        }

        public static void accessClearBalance(_Energy energy) {
            energy.clearBalance();
        }

        public static void accessClearCanClaim(_Energy energy) {
            energy.clearCanClaim();
        }

        public static void accessSetBalance(_Energy energy, long l) {
            energy.setBalance(l);
        }

        public static void accessSetCanClaim(_Energy energy, boolean z) {
            energy.setCanClaim(z);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new _Energy();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"balance_", "canClaim_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0007", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<_Energy> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (_Energy.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.b_2<>();
                                PARSER = _parser;
                            }
                        }
                    }
                    return _parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getBalance() {
            return this.balance_;
        }

        @Override
        public boolean getCanClaim() {
            return this.canClaim_;
        }

        static {
            _Energy _energy = new _Energy();
            DEFAULT_INSTANCE = _energy;
            GeneratedMessageLite.registerDefaultInstance(_Energy.class, _energy);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<_Energy, Builder> implements _EnergyOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(_Energy.getSharedInstance());
            }

            public Builder clearBalance() {
                copyOnWrite();
                ((_Energy) this.instance).clearBalance();
                return this;
            }

            @Override
            public long getBalance() {
                return ((_Energy) this.instance).getBalance();
            }

            public Builder setBalance(long j) {
                copyOnWrite();
                ((_Energy) this.instance).setBalance(j);
                return this;
            }

            public Builder setCanClaim(boolean z) {
                copyOnWrite();
                ((_Energy) this.instance).setCanClaim(z);
                return this;
            }

            public Builder clearCanClaim() {
                copyOnWrite();
                ((_Energy) this.instance).clearCanClaim();
                return this;
            }

            @Override
            public boolean getCanClaim() {
                return ((_Energy) this.instance).getCanClaim();
            }
        }

        public static _Energy getSharedInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class _NFTs extends GeneratedMessageLite<_NFTs, _NFTs.Builder> implements _NFTsOrBuilder {
        private static final _NFTs DEFAULT_INSTANCE;
        public static final int MORE_FIELD_NUMBER = 2;
        private static volatile Parser<_NFTs> PARSER = null;
        public static final int UNIVERSE_FIELD_NUMBER = 1;
        private int bitField0_;
        private boolean more_;
        private _NFTCollection universe_;

        private _NFTs() {
        }

        private void clearMore() {
            this.more_ = false;
        }

        private void clearUniverse() {
            this.universe_ = null;
            this.bitField0_ &= -2;
        }

        public static _NFTs getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUniverse(_NFTCollection _nftcollection) {
            _nftcollection.getClass();
            _NFTCollection _nftcollection2 = this.universe_;
            if (_nftcollection2 == null || _nftcollection2 == _NFTCollection.getDefaultInstance()) {
                this.universe_ = _nftcollection;
            } else {
                this.universe_ = _NFTCollection.newBuilder(this.universe_).mergeFrom(_nftcollection).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(_NFTs nfts) {
            return DEFAULT_INSTANCE.createBuilder(nfts);
        }

        public static _NFTs parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static _NFTs parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static _NFTs parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static _NFTs parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static _NFTs parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static _NFTs parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static _NFTs parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static _NFTs parseFrom(byte[] bs, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, registry);
        }

        public static _NFTs parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static _NFTs parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static _NFTs parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static _NFTs parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Parser<_NFTs> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMore(boolean z) {
            this.more_ = z;
        }

        private void setUniverse(_NFTCollection _nftcollection) {
            _nftcollection.getClass();
            this.universe_ = _nftcollection;
            this.bitField0_ |= 1;
        }

        public static void accessClearMore(_NFTs nfts) {
            nfts.clearMore();
        }

        public static void accessClearUniverse(_NFTs nfts) {
            nfts.clearUniverse();
        }

        public static void accessMergeUniverse(_NFTs nfts, _NFTCollection collection) {
            nfts.mergeUniverse(collection);
        }

        public static void accessSetMore(_NFTs nfts, boolean z) {
            nfts.setMore(z);
        }

        public static void accessSetUniverse(_NFTs nfts, _NFTCollection collection) {
            nfts.setUniverse(collection);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new _NFTs();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"bitField0_", "universe_", "more_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<_NFTs> _parser = PARSER;
                    if (_parser == null) {
                        synchronized (_NFTs.class) {
                            _parser = PARSER;
                            if (_parser == null) {
                                _parser = new GeneratedMessageLite.b_2<>();
                                PARSER = _parser;
                            }
                        }
                    }
                    return _parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean getMore() {
            return this.more_;
        }

        @Override
        public _NFTCollection getUniverse() {
            _NFTCollection result = this.universe_;
            return result == null ? _NFTCollection.getDefaultInstance() : result;
        }

        @Override
        public boolean hasUniverse() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            _NFTs _nfts = new _NFTs();
            DEFAULT_INSTANCE = _nfts;
            GeneratedMessageLite.registerDefaultInstance(_NFTs.class, _nfts);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<_NFTs, Builder> implements _NFTsOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(_NFTs.getSharedInstance());
            }

            public Builder setUniverse(_NFTCollection _nftcollection) {
                copyOnWrite();
                ((_NFTs) this.instance).setUniverse(_nftcollection);
                return this;
            }

            public Builder clearMore() {
                copyOnWrite();
                ((_NFTs) this.instance).clearMore();
                return this;
            }

            @Override
            public boolean getMore() {
                return ((_NFTs) this.instance).getMore();
            }

            @Override
            public _NFTCollection getUniverse() {
                return ((_NFTs) this.instance).getUniverse();
            }

            public Builder setMore(boolean z) {
                copyOnWrite();
                ((_NFTs) this.instance).setMore(z);
                return this;
            }

            public Builder clearUniverse() {
                copyOnWrite();
                ((_NFTs) this.instance).clearUniverse();
                return this;
            }

            @Override
            public boolean hasUniverse() {
                return ((_NFTs) this.instance).hasUniverse();
            }

            public Builder setUniverse(_NFTCollection.Builder builder) {
                copyOnWrite();
                ((_NFTs) this.instance).setUniverse(builder.build());
                return this;
            }

            public Builder mergeUniverse(_NFTCollection _nftcollection) {
                copyOnWrite();
                ((_NFTs) this.instance).mergeUniverse(_nftcollection);
                return this;
            }
        }

        public static _NFTs getSharedInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface _NFTsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getMore();

        _NFTCollection getUniverse();

        boolean hasUniverse();

        @Override
        boolean isInitialized();
    }

    public interface _EnergyOrBuilder extends MessageLiteOrBuilder {
        long getBalance();

        boolean getCanClaim();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
