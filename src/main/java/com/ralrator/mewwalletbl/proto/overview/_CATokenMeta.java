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

public final class _CATokenMeta extends GeneratedMessageLite<_CATokenMeta, _CATokenMeta.Builder> implements _CATokenMetaOrBuilder {
  public static final int CRYPTO_FIELD_NUMBER = 5;
  public static final int ICON_FIELD_NUMBER = 4;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int NAME_FIELD_NUMBER = 2;
  private static volatile Parser<_CATokenMeta> PARSER;
  public static final int STOCK_FIELD_NUMBER = 6;
  public static final int SYMBOL_FIELD_NUMBER = 3;
  private static final _CATokenMeta DEFAULT_INSTANCE;
  private int bitField0_;
  private _Crypto crypto_;
  private _Stock stock_;
  private String id_ = "";
  private String name_ = "";
  private String symbol_ = "";
  private String icon_ = "";

  public static _CATokenMeta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<_CATokenMeta> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static _CATokenMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static _CATokenMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static _CATokenMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static _CATokenMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static _CATokenMeta parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static _CATokenMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static _CATokenMeta parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static _CATokenMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static _CATokenMeta parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static _CATokenMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static _CATokenMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static _CATokenMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return ((Builder) DEFAULT_INSTANCE.createBuilder());
  }

  public static Builder newBuilder(_CATokenMeta prototype) {
    return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
  }

  private _CATokenMeta() {
  }

  @Override
  public String getId() {
    return this.id_;
  }

  @Override
  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(this.id_);
  }

  private void setId(String value) {
    value.getClass();
    this.id_ = value;
  }

  private void setIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.id_ = value.toStringUtf8();
  }

  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }

  @Override
  public String getName() {
    return this.name_;
  }

  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(this.name_);
  }

  private void setName(String value) {
    value.getClass();
    this.name_ = value;
  }

  private void setNameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.name_ = value.toStringUtf8();
  }

  private void clearName() {
    this.name_ = getDefaultInstance().getName();
  }

  @Override
  public String getSymbol() {
    return this.symbol_;
  }

  @Override
  public ByteString getSymbolBytes() {
    return ByteString.copyFromUtf8(this.symbol_);
  }

  private void setSymbol(String value) {
    value.getClass();
    this.symbol_ = value;
  }

  private void setSymbolBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.symbol_ = value.toStringUtf8();
  }

  private void clearSymbol() {
    this.symbol_ = getDefaultInstance().getSymbol();
  }

  @Override
  public String getIcon() {
    return this.icon_;
  }

  @Override
  public ByteString getIconBytes() {
    return ByteString.copyFromUtf8(this.icon_);
  }

  private void setIcon(String value) {
    if (value != null) {
      this.bitField0_ |= 1;
      this.icon_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void setIconBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.icon_ = value.toStringUtf8();
    this.bitField0_ |= 1;
  }

  private void clearIcon() {
    this.bitField0_ &= -2;
    this.icon_ = getDefaultInstance().getIcon();
  }

  @Override
  public boolean hasIcon() {
    return (this.bitField0_ & 1) != 0;
  }

  @Override
  public boolean hasCrypto() {
    if ((this.bitField0_ & 2) != 0) {
      return true;
    }
    return false;
  }

  @Override
  public _Crypto getCrypto() {
    _Crypto _crypto = this.crypto_;
    if (_crypto == null) {
      return _Crypto.getDefaultInstance();
    }
    return _crypto;
  }

  private void setCrypto(_Crypto value) {
    if (value != null) {
      this.crypto_ = value;
      this.bitField0_ |= 2;
      return;
    }
    throw new NullPointerException();
  }

  private void mergeCrypto(_Crypto value) {
    if (value != null) {
      _Crypto _crypto = this.crypto_;
      if (_crypto == null || _crypto == _Crypto.getDefaultInstance()) {
        this.crypto_ = value;
      } else {
        this.crypto_ = _Crypto.newBuilder(this.crypto_).mergeFrom(value).buildPartial();
      }
      this.bitField0_ |= 2;
      return;
    }
    throw new NullPointerException();
  }

  private void clearCrypto() {
    this.crypto_ = null;
    this.bitField0_ &= -3;
  }

  @Override
  public boolean hasStock() {
    if ((this.bitField0_ & 4) != 0) {
      return true;
    }
    return false;
  }

  @Override
  public _Stock getStock() {
    _Stock _stock = this.stock_;
    if (_stock == null) {
      return _Stock.getDefaultInstance();
    }
    return _stock;
  }

  private void setStock(_Stock value) {
    if (value != null) {
      this.stock_ = value;
      this.bitField0_ |= 4;
      return;
    }
    throw new NullPointerException();
  }

  private void mergeStock(_Stock value) {
    if (value != null) {
      _Stock _stock = this.stock_;
      if (_stock == null || _stock == _Stock.getDefaultInstance()) {
        this.stock_ = value;
      } else {
        this.stock_ = _Stock.newBuilder(this.stock_).mergeFrom(value).buildPartial();
      }
      this.bitField0_ |= 4;
      return;
    }
    throw new NullPointerException();
  }

  private void clearStock() {
    this.stock_ = null;
    this.bitField0_ &= -5;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new _CATokenMeta();
      case NEW_BUILDER:
        return new Builder(0);
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1208\0\u0005\u1009\u0001\u0006\u1009\u0002", new Object[]{"bitField0_", "id_", "name_", "symbol_", "icon_", "crypto_", "stock_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<_CATokenMeta> parser = PARSER;
        if (parser == null) {
          synchronized (_CATokenMeta.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    _CATokenMeta _cATokenMeta = new _CATokenMeta();
    DEFAULT_INSTANCE = _cATokenMeta;
    GeneratedMessageLite.registerDefaultInstance(_CATokenMeta.class, _cATokenMeta);
  }

  public static final class _Crypto extends GeneratedMessageLite<_Crypto, _Crypto.Builder> implements _CryptoOrBuilder {
    public static final int DECIMALS_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 1;
    private static volatile Parser<_Crypto> PARSER;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int SPARKLINE_FIELD_NUMBER = 8;
    private static final _Crypto DEFAULT_INSTANCE;
    private int bitField0_;
    private Internal.ProtobufList<String> ids_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.IntList decimals_ = GeneratedMessageLite.emptyIntList();
    private int decimalsMemoizedSerializedSize = -1;
    private String price_ = "";
    private Internal.ProtobufList<String> sparkline_ = GeneratedMessageLite.emptyProtobufList();

    public static _Crypto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<_Crypto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static _Crypto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static _Crypto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static _Crypto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static _Crypto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static _Crypto parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static _Crypto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static _Crypto parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static _Crypto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static _Crypto parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static _Crypto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static _Crypto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static _Crypto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(_Crypto prototype) {
      return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private _Crypto() {
    }

    @Override
    public List<String> getIdsList() {
      return this.ids_;
    }

    @Override
    public int getIdsCount() {
      return this.ids_.size();
    }

    @Override
    public String getIds(int index) {
      return this.ids_.get(index);
    }

    @Override
    public ByteString getIdsBytes(int index) {
      return ByteString.copyFromUtf8(this.ids_.get(index));
    }

    private void ensureIdsIsMutable() {
      Internal.ProtobufList<String> tmp = this.ids_;
      if (!tmp.isModifiable()) {
        this.ids_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setIds(int index, String value) {
      if (value != null) {
        ensureIdsIsMutable();
        this.ids_.set(index, value);
        return;
      }
      throw new NullPointerException();
    }

    private void addIds(String value) {
      if (value != null) {
        ensureIdsIsMutable();
        this.ids_.add(value);
        return;
      }
      throw new NullPointerException();
    }

    private void addAllIds(Iterable<String> values) {
      ensureIdsIsMutable();
      AbstractMessageLite.addAll(values, this.ids_);
    }

    private void clearIds() {
      this.ids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addIdsBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      ensureIdsIsMutable();
      this.ids_.add(value.toStringUtf8());
    }

    @Override
    public List<Integer> getDecimalsList() {
      return this.decimals_;
    }

    @Override
    public int getDecimalsCount() {
      return this.decimals_.size();
    }

    @Override
    public int getDecimals(int index) {
      return this.decimals_.getInt(index);
    }

    private void ensureDecimalsIsMutable() {
      Internal.IntList tmp = this.decimals_;
      if (!tmp.isModifiable()) {
        this.decimals_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setDecimals(int index, int value) {
      ensureDecimalsIsMutable();
      this.decimals_.setInt(index, value);
    }

    private void addDecimals(int value) {
      ensureDecimalsIsMutable();
      this.decimals_.addInt(value);
    }

    private void addAllDecimals(Iterable<? extends Integer> values) {
      ensureDecimalsIsMutable();
      AbstractMessageLite.addAll(values, this.decimals_);
    }

    private void clearDecimals() {
      this.decimals_ = GeneratedMessageLite.emptyIntList();
    }

    @Override
    public String getPrice() {
      return this.price_;
    }

    @Override
    public ByteString getPriceBytes() {
      return ByteString.copyFromUtf8(this.price_);
    }

    private void setPrice(String value) {
      if (value != null) {
        this.bitField0_ |= 1;
        this.price_ = value;
        return;
      }
      throw new NullPointerException();
    }

    private void setPriceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.price_ = value.toStringUtf8();
      this.bitField0_ |= 1;
    }

    private void clearPrice() {
      this.bitField0_ &= -2;
      this.price_ = getDefaultInstance().getPrice();
    }

    @Override
    public boolean hasPrice() {
      if ((this.bitField0_ & 1) != 0) {
        return true;
      }
      return false;
    }

    @Override
    public List<String> getSparklineList() {
      return this.sparkline_;
    }

    @Override
    public int getSparklineCount() {
      return this.sparkline_.size();
    }

    @Override
    public String getSparkline(int index) {
      return this.sparkline_.get(index);
    }

    @Override
    public ByteString getSparklineBytes(int index) {
      return ByteString.copyFromUtf8(this.sparkline_.get(index));
    }

    private void ensureSparklineIsMutable() {
      Internal.ProtobufList<String> tmp = this.sparkline_;
      if (!tmp.isModifiable()) {
        this.sparkline_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setSparkline(int index, String value) {
      if (value != null) {
        ensureSparklineIsMutable();
        this.sparkline_.set(index, value);
        return;
      }
      throw new NullPointerException();
    }

    private void addSparkline(String value) {
      if (value != null) {
        ensureSparklineIsMutable();
        this.sparkline_.add(value);
        return;
      }
      throw new NullPointerException();
    }

    private void addAllSparkline(Iterable<String> values) {
      ensureSparklineIsMutable();
      AbstractMessageLite.addAll(values, this.sparkline_);
    }

    private void clearSparkline() {
      this.sparkline_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addSparklineBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      ensureSparklineIsMutable();
      this.sparkline_.add(value.toStringUtf8());
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new _Crypto();
        case NEW_BUILDER:
          return new Builder(0);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\b\u0004\0\u0003\0\u0001\u021a\u0002'\u0003\u1208\0\b\u021a", new Object[]{"bitField0_", "ids_", "decimals_", "price_", "sparkline_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<_Crypto> parser = PARSER;
          if (parser == null) {
            synchronized (_Crypto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      _Crypto _crypto = new _Crypto();
      DEFAULT_INSTANCE = _crypto;
      GeneratedMessageLite.registerDefaultInstance(_Crypto.class, _crypto);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<_Crypto, Builder> implements _CryptoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder addAllIds(Iterable<String> values) {
        copyOnWrite();
        this.instance.addAllIds(values);
        return this;
      }

      public Builder clearIds() {
        copyOnWrite();
        this.instance.clearIds();
        return this;
      }

      public Builder addIdsBytes(ByteString value) {
        copyOnWrite();
        this.instance.addIdsBytes(value);
        return this;
      }

      public Builder addAllDecimals(Iterable<? extends Integer> values) {
        copyOnWrite();
        this.instance.addAllDecimals(values);
        return this;
      }

      public Builder clearDecimals() {
        copyOnWrite();
        this.instance.clearDecimals();
        return this;
      }

      @Override
      public String getPrice() {
        return this.instance.getPrice();
      }

      @Override
      public ByteString getPriceBytes() {
        return this.instance.getPriceBytes();
      }

      public Builder setPrice(String value) {
        copyOnWrite();
        this.instance.setPrice(value);
        return this;
      }

      public Builder clearPrice() {
        copyOnWrite();
        this.instance.clearPrice();
        return this;
      }

      public Builder setPriceBytes(ByteString value) {
        copyOnWrite();
        this.instance.setPriceBytes(value);
        return this;
      }

      @Override
      public List<String> getSparklineList() {
        return Collections.unmodifiableList(((_Crypto) this.instance).getSparklineList());
      }

      public Builder addAllSparkline(Iterable<String> values) {
        copyOnWrite();
        this.instance.addAllSparkline(values);
        return this;
      }

      public Builder clearSparkline() {
        copyOnWrite();
        this.instance.clearSparkline();
        return this;
      }

      // Used by dynamicMethod to create a builder; the argument is ignored.
      public Builder(int unused) {
        this();
      }

      @Override
      public List<String> getIdsList() {
        return Collections.unmodifiableList(((_Crypto) this.instance).getIdsList());
      }

      @Override
      public int getIdsCount() {
        return this.instance.getIdsCount();
      }

      @Override
      public String getIds(int index) {
        return this.instance.getIds(index);
      }

      @Override
      public ByteString getIdsBytes(int index) {
        return this.instance.getIdsBytes(index);
      }

      public Builder setIds(int index, String value) {
        copyOnWrite();
        this.instance.setIds(index, value);
        return this;
      }

      public Builder addIds(String value) {
        copyOnWrite();
        this.instance.addIds(value);
        return this;
      }

      @Override
      public List<Integer> getDecimalsList() {
        return Collections.unmodifiableList(((_Crypto) this.instance).getDecimalsList());
      }

      @Override
      public int getDecimalsCount() {
        return this.instance.getDecimalsCount();
      }

      @Override
      public int getDecimals(int index) {
        return this.instance.getDecimals(index);
      }

      public Builder setDecimals(int index, int value) {
        copyOnWrite();
        this.instance.setDecimals(index, value);
        return this;
      }

      public Builder addDecimals(int value) {
        copyOnWrite();
        this.instance.addDecimals(value);
        return this;
      }

      @Override
      public boolean hasPrice() {
        return this.instance.hasPrice();
      }

      @Override
      public int getSparklineCount() {
        return this.instance.getSparklineCount();
      }

      @Override
      public String getSparkline(int index) {
        return this.instance.getSparkline(index);
      }

      @Override
      public ByteString getSparklineBytes(int index) {
        return this.instance.getSparklineBytes(index);
      }

      public Builder setSparkline(int index, String value) {
        copyOnWrite();
        this.instance.setSparkline(index, value);
        return this;
      }

      public Builder addSparkline(String value) {
        copyOnWrite();
        this.instance.addSparkline(value);
        return this;
      }

      public Builder addSparklineBytes(ByteString value) {
        copyOnWrite();
        this.instance.addSparklineBytes(value);
        return this;
      }
    }
  }

  public static final class _Stock extends GeneratedMessageLite<_Stock, _Stock.Builder> implements _StockOrBuilder {
    public static final int ALIAS_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<_Stock> PARSER;
    public static final int PRICE_FIELD_NUMBER = 1;
    public static final int TICKER_FIELD_NUMBER = 3;
    private static final _Stock DEFAULT_INSTANCE;
    private int bitField0_;
    private String price_ = "";
    private String name_ = "";
    private String ticker_ = "";
    private String alias_ = "";

    public static _Stock getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<_Stock> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static _Stock parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static _Stock parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static _Stock parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static _Stock parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static _Stock parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static _Stock parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static _Stock parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static _Stock parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static _Stock parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static _Stock parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static _Stock parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static _Stock parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(_Stock prototype) {
      return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private _Stock() {
    }

    @Override
    public String getPrice() {
      return this.price_;
    }

    @Override
    public ByteString getPriceBytes() {
      return ByteString.copyFromUtf8(this.price_);
    }

    private void setPrice(String value) {
      if (value != null) {
        this.bitField0_ |= 1;
        this.price_ = value;
        return;
      }
      throw new NullPointerException();
    }

    private void setPriceBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.price_ = value.toStringUtf8();
      this.bitField0_ |= 1;
    }

    private void clearPrice() {
      this.bitField0_ &= -2;
      this.price_ = getDefaultInstance().getPrice();
    }

    @Override
    public boolean hasPrice() {
      if ((this.bitField0_ & 1) != 0) {
        return true;
      }
      return false;
    }

    @Override
    public String getName() {
      return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
      if (value != null) {
        this.bitField0_ |= 2;
        this.name_ = value;
        return;
      }
      throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
      this.bitField0_ |= 2;
    }

    private void clearName() {
      this.bitField0_ &= -3;
      this.name_ = getDefaultInstance().getName();
    }

    @Override
    public boolean hasName() {
      if ((this.bitField0_ & 2) != 0) {
        return true;
      }
      return false;
    }

    @Override
    public String getTicker() {
      return this.ticker_;
    }

    @Override
    public ByteString getTickerBytes() {
      return ByteString.copyFromUtf8(this.ticker_);
    }

    private void setTicker(String value) {
      if (value != null) {
        this.bitField0_ |= 4;
        this.ticker_ = value;
        return;
      }
      throw new NullPointerException();
    }

    private void setTickerBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ticker_ = value.toStringUtf8();
      this.bitField0_ |= 4;
    }

    private void clearTicker() {
      this.bitField0_ &= -5;
      this.ticker_ = getDefaultInstance().getTicker();
    }

    @Override
    public boolean hasTicker() {
      if ((this.bitField0_ & 4) != 0) {
        return true;
      }
      return false;
    }

    @Override
    public String getAlias() {
      return this.alias_;
    }

    @Override
    public ByteString getAliasBytes() {
      return ByteString.copyFromUtf8(this.alias_);
    }

    private void setAlias(String value) {
      if (value != null) {
        this.bitField0_ |= 8;
        this.alias_ = value;
        return;
      }
      throw new NullPointerException();
    }

    private void setAliasBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.alias_ = value.toStringUtf8();
      this.bitField0_ |= 8;
    }

    private void clearAlias() {
      this.bitField0_ &= -9;
      this.alias_ = getDefaultInstance().getAlias();
    }

    @Override
    public boolean hasAlias() {
      if ((this.bitField0_ & 8) != 0) {
        return true;
      }
      return false;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new _Stock();
        case NEW_BUILDER:
          return new Builder(0);
        case BUILD_MESSAGE_INFO:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0007\u0004\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0007\u1208\u0003", new Object[]{"bitField0_", "price_", "name_", "ticker_", "alias_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<_Stock> parser = PARSER;
          if (parser == null) {
            synchronized (_Stock.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return Byte.valueOf((byte) 1);
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      _Stock _stock = new _Stock();
      DEFAULT_INSTANCE = _stock;
      GeneratedMessageLite.registerDefaultInstance(_Stock.class, _stock);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<_Stock, Builder> implements _StockOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getPrice() {
        return this.instance.getPrice();
      }

      @Override
      public ByteString getPriceBytes() {
        return this.instance.getPriceBytes();
      }

      public Builder setPrice(String value) {
        copyOnWrite();
        this.instance.setPrice(value);
        return this;
      }

      public Builder clearPrice() {
        copyOnWrite();
        this.instance.clearPrice();
        return this;
      }

      public Builder setPriceBytes(ByteString value) {
        copyOnWrite();
        this.instance.setPriceBytes(value);
        return this;
      }

      @Override
      public String getName() {
        return this.instance.getName();
      }

      @Override
      public ByteString getNameBytes() {
        return this.instance.getNameBytes();
      }

      public Builder setName(String value) {
        copyOnWrite();
        this.instance.setName(value);
        return this;
      }

      public Builder clearName() {
        copyOnWrite();
        this.instance.clearName();
        return this;
      }

      public Builder setNameBytes(ByteString value) {
        copyOnWrite();
        this.instance.setNameBytes(value);
        return this;
      }

      @Override
      public String getTicker() {
        return this.instance.getTicker();
      }

      @Override
      public ByteString getTickerBytes() {
        return this.instance.getTickerBytes();
      }

      public Builder setTicker(String value) {
        copyOnWrite();
        this.instance.setTicker(value);
        return this;
      }

      public Builder clearTicker() {
        copyOnWrite();
        this.instance.clearTicker();
        return this;
      }

      public Builder setTickerBytes(ByteString value) {
        copyOnWrite();
        this.instance.setTickerBytes(value);
        return this;
      }

      @Override
      public String getAlias() {
        return this.instance.getAlias();
      }

      @Override
      public ByteString getAliasBytes() {
        return this.instance.getAliasBytes();
      }

      public Builder setAlias(String value) {
        copyOnWrite();
        this.instance.setAlias(value);
        return this;
      }

      @Override
      public boolean hasPrice() {
        return this.instance.hasPrice();
      }

      public Builder clearAlias() {
        copyOnWrite();
        this.instance.clearAlias();
        return this;
      }

      public Builder setAliasBytes(ByteString value) {
        copyOnWrite();
        this.instance.setAliasBytes(value);
        return this;
      }

      @Override
      public boolean hasName() {
        return this.instance.hasName();
      }

      @Override
      public boolean hasTicker() {
        return this.instance.hasTicker();
      }

      @Override
      public boolean hasAlias() {
        return this.instance.hasAlias();
      }

      // Used by dynamicMethod to create a builder; the argument is ignored.
      public Builder(int unused) {
        this();
      }
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<_CATokenMeta, Builder> implements _CATokenMetaOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getId() {
      return this.instance.getId();
    }

    @Override
    public ByteString getIdBytes() {
      return this.instance.getIdBytes();
    }

    public Builder setId(String value) {
      copyOnWrite();
      this.instance.setId(value);
      return this;
    }

    public Builder clearId() {
      copyOnWrite();
      this.instance.clearId();
      return this;
    }

    public Builder setIdBytes(ByteString value) {
      copyOnWrite();
      this.instance.setIdBytes(value);
      return this;
    }

    @Override
    public String getName() {
      return this.instance.getName();
    }

    @Override
    public ByteString getNameBytes() {
      return this.instance.getNameBytes();
    }

    public Builder setName(String value) {
      copyOnWrite();
      this.instance.setName(value);
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      this.instance.clearName();
      return this;
    }

    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      this.instance.setNameBytes(value);
      return this;
    }

    @Override
    public String getSymbol() {
      return this.instance.getSymbol();
    }

    @Override
    public ByteString getSymbolBytes() {
      return this.instance.getSymbolBytes();
    }

    public Builder setSymbol(String value) {
      copyOnWrite();
      this.instance.setSymbol(value);
      return this;
    }

    public Builder clearSymbol() {
      copyOnWrite();
      this.instance.clearSymbol();
      return this;
    }

    public Builder setSymbolBytes(ByteString value) {
      copyOnWrite();
      this.instance.setSymbolBytes(value);
      return this;
    }

    @Override
    public String getIcon() {
      return this.instance.getIcon();
    }

    @Override
    public ByteString getIconBytes() {
      return this.instance.getIconBytes();
    }

    public Builder setIcon(String value) {
      copyOnWrite();
      this.instance.setIcon(value);
      return this;
    }

    public Builder clearIcon() {
      copyOnWrite();
      this.instance.clearIcon();
      return this;
    }

    public Builder setIconBytes(ByteString value) {
      copyOnWrite();
      this.instance.setIconBytes(value);
      return this;
    }

    @Override
    public boolean hasIcon() {
      return this.instance.hasIcon();
    }

    @Override
    public boolean hasCrypto() {
      return this.instance.hasCrypto();
    }

    @Override
    public _Crypto getCrypto() {
      return this.instance.getCrypto();
    }

    public Builder setCrypto(_Crypto value) {
      copyOnWrite();
      this.instance.setCrypto(value);
      return this;
    }

    public Builder setCrypto(_Crypto.Builder builderForValue) {
      copyOnWrite();
      this.instance.setCrypto(builderForValue.build());
      return this;
    }

    public Builder mergeCrypto(_Crypto value) {
      copyOnWrite();
      this.instance.mergeCrypto(value);
      return this;
    }

    public Builder clearCrypto() {
      copyOnWrite();
      this.instance.clearCrypto();
      return this;
    }

    @Override
    public boolean hasStock() {
      return this.instance.hasStock();
    }

    @Override
    public _Stock getStock() {
      return this.instance.getStock();
    }

    public Builder setStock(_Stock value) {
      copyOnWrite();
      this.instance.setStock(value);
      return this;
    }

    public Builder setStock(_Stock.Builder builderForValue) {
      copyOnWrite();
      this.instance.setStock(builderForValue.build());
      return this;
    }

    public Builder mergeStock(_Stock value) {
      copyOnWrite();
      this.instance.mergeStock(value);
      return this;
    }

    public Builder clearStock() {
      copyOnWrite();
      this.instance.clearStock();
      return this;
    }

    // Used by dynamicMethod to create a builder; the argument is ignored.
    public Builder(int unused) {
      this();
    }
  }

  public interface _CryptoOrBuilder extends MessageLiteOrBuilder {
    int getDecimals(int i);

    int getDecimalsCount();

    List<Integer> getDecimalsList();

    @Override
    MessageLite getDefaultInstanceForType();

    String getIds(int i);

    ByteString getIdsBytes(int i);

    int getIdsCount();

    List<String> getIdsList();

    String getPrice();

    ByteString getPriceBytes();

    String getSparkline(int i);

    ByteString getSparklineBytes(int i);

    int getSparklineCount();

    List<String> getSparklineList();

    boolean hasPrice();

    @Override
    boolean isInitialized();
  }

  public interface _StockOrBuilder extends MessageLiteOrBuilder {
    String getAlias();

    ByteString getAliasBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    String getPrice();

    ByteString getPriceBytes();

    String getTicker();

    ByteString getTickerBytes();

    boolean hasAlias();

    boolean hasName();

    boolean hasPrice();

    boolean hasTicker();

    @Override
    boolean isInitialized();
  }
}
