package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class _NFTCollection extends GeneratedMessageLite<_NFTCollection, _NFTCollection.Builder> implements _NFTCollectionOrBuilder {
   public static final int ADDRESS_FIELD_NUMBER = 1;
   public static final int ASSETS_FIELD_NUMBER = 11;
   private static final _NFTCollection DEFAULT_INSTANCE;
   public static final int CONTRACT_ADDRESS_FIELD_NUMBER = 6;
   public static final int CONTRACT_NAME_FIELD_NUMBER = 7;
   public static final int CONTRACT_SYMBOL_FIELD_NUMBER = 8;
   public static final int CURSOR_FIELD_NUMBER = 12;
   public static final int DESCRIPTION_FIELD_NUMBER = 3;
   public static final int IMAGE_FIELD_NUMBER = 4;
   public static final int NAME_FIELD_NUMBER = 2;
   private static volatile Parser<_NFTCollection> PARSER;
   public static final int SCHEMA_TYPE_FIELD_NUMBER = 5;
   private String address_ = "";
   private int bitField0_;
   private Internal.ProtobufList<_NFTAsset> assets_;
   private String contractAddress_ = "";
   private String contractName_ = "";
   private String contractSymbol_ = "";
   private String cursor_ = "";
   private String description_ = "";
   private String image_ = "";
   private String name_ = "";
   private String schemaType_ = "";

   static {
      _NFTCollection defaultInstance = new _NFTCollection();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(_NFTCollection.class, defaultInstance);
   }

   private _NFTCollection() {
      this.assets_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static void accessClearCursor(_NFTCollection collection) {
      collection.clearCursor();
   }

   public static void accessClearAddress(_NFTCollection collection) {
      collection.clearAddress();
   }

   public static void accessClearName(_NFTCollection collection) {
      collection.clearName();
   }

   public static void accessClearDescription(_NFTCollection collection) {
      collection.clearDescription();
   }

   public static void accessClearImage(_NFTCollection collection) {
      collection.clearImage();
   }

   public static void accessClearSchemaType(_NFTCollection collection) {
      collection.clearSchemaType();
   }

   public static void accessClearContractAddress(_NFTCollection collection) {
      collection.clearContractAddress();
   }

   public static void accessClearContractName(_NFTCollection collection) {
      collection.clearContractName();
   }

   public static void accessClearContractSymbol(_NFTCollection collection) {
      collection.clearContractSymbol();
   }

   public static void accessClearAssets(_NFTCollection collection) {
      collection.clearAssets();
   }

   public static void accessSetCursor(_NFTCollection collection, String value) {
      collection.setCursor(value);
   }

   public static void accessAddAssetsAt(_NFTCollection collection, int index, _NFTAsset asset) {
      collection.addAssets(index, asset);
   }

   public static void accessAddAssets(_NFTCollection collection, _NFTAsset asset) {
      collection.addAssets(asset);
   }

   public static void accessRemoveAssets(_NFTCollection collection, int index) {
      collection.removeAssets(index);
   }

   public static void accessSetAssets(_NFTCollection collection, int index, _NFTAsset asset) {
      collection.setAssets(index, asset);
   }

   public static void accessAddAllAssets(_NFTCollection collection, Iterable values) {
      collection.addAllAssets(values);
   }

   public static void accessSetCursorBytes(_NFTCollection collection, ByteString value) {
      collection.setCursorBytes(value);
   }

   public static void accessSetAddress(_NFTCollection collection, String value) {
      collection.setAddress(value);
   }

   public static void accessSetAddressBytes(_NFTCollection collection, ByteString value) {
      collection.setAddressBytes(value);
   }

   public static void accessSetName(_NFTCollection collection, String value) {
      collection.setName(value);
   }

   public static void accessSetNameBytes(_NFTCollection collection, ByteString value) {
      collection.setNameBytes(value);
   }

   public static void accessSetDescription(_NFTCollection collection, String value) {
      collection.setDescription(value);
   }

   public static void accessSetDescriptionBytes(_NFTCollection collection, ByteString value) {
      collection.setDescriptionBytes(value);
   }

   public static void accessSetImage(_NFTCollection collection, String value) {
      collection.setImage(value);
   }

   public static void accessSetImageBytes(_NFTCollection collection, ByteString value) {
      collection.setImageBytes(value);
   }

   public static void accessSetSchemaType(_NFTCollection collection, String value) {
      collection.setSchemaType(value);
   }

   public static void accessSetSchemaTypeBytes(_NFTCollection collection, ByteString value) {
      collection.setSchemaTypeBytes(value);
   }

   public static void accessSetContractAddress(_NFTCollection collection, String value) {
      collection.setContractAddress(value);
   }

   public static void accessSetContractAddressBytes(_NFTCollection collection, ByteString value) {
      collection.setContractAddressBytes(value);
   }

   public static void accessSetContractName(_NFTCollection collection, String value) {
      collection.setContractName(value);
   }

   public static void accessSetContractNameBytes(_NFTCollection collection, ByteString value) {
      collection.setContractNameBytes(value);
   }

   public static void accessSetContractSymbol(_NFTCollection collection, String value) {
      collection.setContractSymbol(value);
   }

   public static void accessSetContractSymbolBytes(_NFTCollection collection, ByteString value) {
      collection.setContractSymbolBytes(value);
   }

   public static _NFTCollection accessDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void addAllAssets(Iterable<? extends _NFTAsset> values) {
      this.ensureAssetsIsMutable();
      AbstractMessageLite.addAll(values, this.assets_);
   }

   private void addAssets(int index, _NFTAsset asset) {
      asset.getClass();
      this.ensureAssetsIsMutable();
      this.assets_.add(index, asset);
   }

   private void addAssets(_NFTAsset asset) {
      asset.getClass();
      this.ensureAssetsIsMutable();
      this.assets_.add(asset);
   }

   private void clearAddress() {
      this.address_ = getDefaultInstance().getAddress();
   }

   private void clearAssets() {
      this.assets_ = emptyProtobufList();
   }

   private void clearContractAddress() {
      this.contractAddress_ = getDefaultInstance().getContractAddress();
   }

   private void clearContractName() {
      this.contractName_ = getDefaultInstance().getContractName();
   }

   private void clearContractSymbol() {
      this.contractSymbol_ = getDefaultInstance().getContractSymbol();
   }

   private void clearCursor() {
      this.bitField0_ &= -2;
      this.cursor_ = getDefaultInstance().getCursor();
   }

   private void clearDescription() {
      this.description_ = getDefaultInstance().getDescription();
   }

   private void clearImage() {
      this.image_ = getDefaultInstance().getImage();
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearSchemaType() {
      this.schemaType_ = getDefaultInstance().getSchemaType();
   }

   private void ensureAssetsIsMutable() {
      Internal.ProtobufList<_NFTAsset> assets = this.assets_;
      if(!assets.isModifiable()) {
         this.assets_ = GeneratedMessageLite.mutableCopy(assets);
      }

   }

   public static _NFTCollection getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(_NFTCollection prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static _NFTCollection parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static _NFTCollection parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static _NFTCollection parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static _NFTCollection parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static _NFTCollection parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static _NFTCollection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static _NFTCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static _NFTCollection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static _NFTCollection parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static _NFTCollection parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static _NFTCollection parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static _NFTCollection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<_NFTCollection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeAssets(int index) {
      this.ensureAssetsIsMutable();
      this.assets_.remove(index);
   }

   private void setAddress(String value) {
      value.getClass();
      this.address_ = value;
   }

   private void setAddressBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.address_ = value.toStringUtf8();
   }

   private void setAssets(int index, _NFTAsset asset) {
      asset.getClass();
      this.ensureAssetsIsMutable();
      this.assets_.set(index, asset);
   }

   private void setContractAddress(String value) {
      value.getClass();
      this.contractAddress_ = value;
   }

   private void setContractAddressBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contractAddress_ = value.toStringUtf8();
   }

   private void setContractName(String value) {
      value.getClass();
      this.contractName_ = value;
   }

   private void setContractNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contractName_ = value.toStringUtf8();
   }

   private void setContractSymbol(String value) {
      value.getClass();
      this.contractSymbol_ = value;
   }

   private void setContractSymbolBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.contractSymbol_ = value.toStringUtf8();
   }

   private void setCursor(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.cursor_ = value;
   }

   private void setCursorBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.cursor_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setDescription(String value) {
      value.getClass();
      this.description_ = value;
   }

   private void setDescriptionBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.description_ = value.toStringUtf8();
   }

   private void setImage(String value) {
      value.getClass();
      this.image_ = value;
   }

   private void setImageBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.image_ = value.toStringUtf8();
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setSchemaType(String value) {
      value.getClass();
      this.schemaType_ = value;
   }

   private void setSchemaTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.schemaType_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new _NFTCollection();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Class assetClass = _NFTAsset.class;
         Object[] objects = new Object[]{"bitField0_", "address_", "name_", "description_", "image_", "schemaType_", "contractAddress_", "contractName_", "contractSymbol_", "assets_", assetClass, "cursor_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\f\n\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\u000b\u001b\f\u1208\0", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<_NFTCollection> parser = PARSER;
         if(parser == null) {
            synchronized(_NFTCollection.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public String getAddress() {
      return this.address_;
   }

   @Override
   public ByteString getAddressBytes() {
      return ByteString.copyFromUtf8(this.address_);
   }

   @Override
   public _NFTAsset getAssets(int index) {
      return this.assets_.get(index);
   }

   @Override
   public int getAssetsCount() {
      return this.assets_.size();
   }

   @Override
   public List<_NFTAsset> getAssetsList() {
      return this.assets_;
   }

   public _NFTAssetOrBuilder getAssetsOrBuilder(int index) {
      return this.assets_.get(index);
   }

   public List<? extends _NFTAssetOrBuilder> getAssetsOrBuilderList() {
      return this.assets_;
   }

   @Override
   public String getContractAddress() {
      return this.contractAddress_;
   }

   @Override
   public ByteString getContractAddressBytes() {
      return ByteString.copyFromUtf8(this.contractAddress_);
   }

   @Override
   public String getContractName() {
      return this.contractName_;
   }

   @Override
   public ByteString getContractNameBytes() {
      return ByteString.copyFromUtf8(this.contractName_);
   }

   @Override
   public String getContractSymbol() {
      return this.contractSymbol_;
   }

   @Override
   public ByteString getContractSymbolBytes() {
      return ByteString.copyFromUtf8(this.contractSymbol_);
   }

   @Override
   public String getCursor() {
      return this.cursor_;
   }

   @Override
   public ByteString getCursorBytes() {
      return ByteString.copyFromUtf8(this.cursor_);
   }

   @Override
   public String getDescription() {
      return this.description_;
   }

   @Override
   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   @Override
   public String getImage() {
      return this.image_;
   }

   @Override
   public ByteString getImageBytes() {
      return ByteString.copyFromUtf8(this.image_);
   }

   @Override
   public String getName() {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public String getSchemaType() {
      return this.schemaType_;
   }

   @Override
   public ByteString getSchemaTypeBytes() {
      return ByteString.copyFromUtf8(this.schemaType_);
   }

   @Override
   public boolean hasCursor() {
      int bits = this.bitField0_;
      boolean result = true;
      if((bits & 1) == 0) {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<_NFTCollection, Builder> implements _NFTCollectionOrBuilder {
      public Builder(int ignored) {
         this();
      }

      private Builder() {
         super(_NFTCollection.accessDefaultInstance());
      }

      public Builder addAllAssets(Iterable<? extends _NFTAsset> values) {
         this.copyOnWrite();
         _NFTCollection.accessAddAllAssets(this.instance, values);
         return this;
      }

      public Builder addAssets(int index, _NFTAsset asset) {
         this.copyOnWrite();
         _NFTCollection.accessAddAssetsAt(this.instance, index, asset);
         return this;
      }

      public Builder addAssets(int index, _NFTAsset.Builder builder) {
         this.copyOnWrite();
         _NFTCollection.accessAddAssetsAt(this.instance, index, builder.build());
         return this;
      }

      public Builder addAssets(_NFTAsset asset) {
         this.copyOnWrite();
         _NFTCollection.accessAddAssets(this.instance, asset);
         return this;
      }

      public Builder addAssets(_NFTAsset.Builder builder) {
         this.copyOnWrite();
         _NFTCollection.accessAddAssets(this.instance, builder.build());
         return this;
      }

      public Builder clearAddress() {
         this.copyOnWrite();
         _NFTCollection.accessClearAddress(this.instance);
         return this;
      }

      public Builder clearAssets() {
         this.copyOnWrite();
         _NFTCollection.accessClearAssets(this.instance);
         return this;
      }

      public Builder clearContractAddress() {
         this.copyOnWrite();
         _NFTCollection.accessClearContractAddress(this.instance);
         return this;
      }

      public Builder clearContractName() {
         this.copyOnWrite();
         _NFTCollection.accessClearContractName(this.instance);
         return this;
      }

      public Builder clearContractSymbol() {
         this.copyOnWrite();
         _NFTCollection.accessClearContractSymbol(this.instance);
         return this;
      }

      public Builder clearCursor() {
         this.copyOnWrite();
         _NFTCollection.accessClearCursor(this.instance);
         return this;
      }

      public Builder clearDescription() {
         this.copyOnWrite();
         _NFTCollection.accessClearDescription(this.instance);
         return this;
      }

      public Builder clearImage() {
         this.copyOnWrite();
         _NFTCollection.accessClearImage(this.instance);
         return this;
      }

      public Builder clearName() {
         this.copyOnWrite();
         _NFTCollection.accessClearName(this.instance);
         return this;
      }

      public Builder clearSchemaType() {
         this.copyOnWrite();
         _NFTCollection.accessClearSchemaType(this.instance);
         return this;
      }

      @Override
      public String getAddress() {
         return this.instance.getAddress();
      }

      @Override
      public ByteString getAddressBytes() {
         return this.instance.getAddressBytes();
      }

      @Override
      public _NFTAsset getAssets(int index) {
         return this.instance.getAssets(index);
      }

      @Override
      public int getAssetsCount() {
         return this.instance.getAssetsCount();
      }

      @Override
      public List<_NFTAsset> getAssetsList() {
         return Collections.unmodifiableList(((_NFTCollection)this.instance).getAssetsList());
      }

      @Override
      public String getContractAddress() {
         return this.instance.getContractAddress();
      }

      @Override
      public ByteString getContractAddressBytes() {
         return this.instance.getContractAddressBytes();
      }

      @Override
      public String getContractName() {
         return this.instance.getContractName();
      }

      @Override
      public ByteString getContractNameBytes() {
         return this.instance.getContractNameBytes();
      }

      @Override
      public String getContractSymbol() {
         return this.instance.getContractSymbol();
      }

      @Override
      public ByteString getContractSymbolBytes() {
         return this.instance.getContractSymbolBytes();
      }

      @Override
      public String getCursor() {
         return this.instance.getCursor();
      }

      @Override
      public ByteString getCursorBytes() {
         return this.instance.getCursorBytes();
      }

      @Override
      public String getDescription() {
         return this.instance.getDescription();
      }

      @Override
      public ByteString getDescriptionBytes() {
         return this.instance.getDescriptionBytes();
      }

      @Override
      public String getImage() {
         return this.instance.getImage();
      }

      @Override
      public ByteString getImageBytes() {
         return this.instance.getImageBytes();
      }

      @Override
      public String getName() {
         return this.instance.getName();
      }

      @Override
      public ByteString getNameBytes() {
         return this.instance.getNameBytes();
      }

      @Override
      public String getSchemaType() {
         return this.instance.getSchemaType();
      }

      @Override
      public ByteString getSchemaTypeBytes() {
         return this.instance.getSchemaTypeBytes();
      }

      @Override
      public boolean hasCursor() {
         return this.instance.hasCursor();
      }

      public Builder removeAssets(int index) {
         this.copyOnWrite();
         _NFTCollection.accessRemoveAssets(this.instance, index);
         return this;
      }

      public Builder setAddress(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetAddress(this.instance, value);
         return this;
      }

      public Builder setAddressBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetAddressBytes(this.instance, value);
         return this;
      }

      public Builder setAssets(int index, _NFTAsset asset) {
         this.copyOnWrite();
         _NFTCollection.accessSetAssets(this.instance, index, asset);
         return this;
      }

      public Builder setAssets(int index, _NFTAsset.Builder builder) {
         this.copyOnWrite();
         _NFTCollection.accessSetAssets(this.instance, index, builder.build());
         return this;
      }

      public Builder setContractAddress(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetContractAddress(this.instance, value);
         return this;
      }

      public Builder setContractAddressBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetContractAddressBytes(this.instance, value);
         return this;
      }

      public Builder setContractName(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetContractName(this.instance, value);
         return this;
      }

      public Builder setContractNameBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetContractNameBytes(this.instance, value);
         return this;
      }

      public Builder setContractSymbol(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetContractSymbol(this.instance, value);
         return this;
      }

      public Builder setContractSymbolBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetContractSymbolBytes(this.instance, value);
         return this;
      }

      public Builder setCursor(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetCursor(this.instance, value);
         return this;
      }

      public Builder setCursorBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetCursorBytes(this.instance, value);
         return this;
      }

      public Builder setDescription(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetDescription(this.instance, value);
         return this;
      }

      public Builder setDescriptionBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetDescriptionBytes(this.instance, value);
         return this;
      }

      public Builder setImage(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetImage(this.instance, value);
         return this;
      }

      public Builder setImageBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetImageBytes(this.instance, value);
         return this;
      }

      public Builder setName(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetName(this.instance, value);
         return this;
      }

      public Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetNameBytes(this.instance, value);
         return this;
      }

      public Builder setSchemaType(String value) {
         this.copyOnWrite();
         _NFTCollection.accessSetSchemaType(this.instance, value);
         return this;
      }

      public Builder setSchemaTypeBytes(ByteString value) {
         this.copyOnWrite();
         _NFTCollection.accessSetSchemaTypeBytes(this.instance, value);
         return this;
      }
   }
}
