package com.ralrator.mewwalletbl.proto.overview;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class _NFTAssetUrl extends GeneratedMessageLite<_NFTAssetUrl, _NFTAssetUrl.Builder> implements _NFTAssetUrlOrBuilder {

   public static final int TYPE_FIELD_NUMBER = 1;

   public static final int URL_FIELD_NUMBER = 2;
   private static final _NFTAssetUrl DEFAULT_INSTANCE;

   private static volatile Parser<_NFTAssetUrl> PARSER;
   private String type_;
   private String url_;

   private _NFTAssetUrl() {
      this.type_ = "";
      this.url_ = "";
   }

   // Accessors through which the Builder reaches the private mutators.
   public static void accessClearType(_NFTAssetUrl message) {
      message.clearType();
   }

   public static void accessClearUrl(_NFTAssetUrl message) {
      message.clearUrl();
   }

   public static void accessSetType(_NFTAssetUrl message, String value) {
      message.setType(value);
   }

   public static void accessSetTypeBytes(_NFTAssetUrl message, ByteString value) {
      message.setTypeBytes(value);
   }

   public static void accessSetUrl(_NFTAssetUrl message, String value) {
      message.setUrl(value);
   }

   public static void accessSetUrlBytes(_NFTAssetUrl message, ByteString value) {
      message.setUrlBytes(value);
   }

   public static _NFTAssetUrl accessDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearType() {
      this.type_ = getDefaultInstance().getType();
   }

   private void clearUrl() {
      this.url_ = getDefaultInstance().getUrl();
   }

   public static _NFTAssetUrl getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(_NFTAssetUrl prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static _NFTAssetUrl parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static _NFTAssetUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static _NFTAssetUrl parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static _NFTAssetUrl parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static _NFTAssetUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static _NFTAssetUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static _NFTAssetUrl parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static _NFTAssetUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static _NFTAssetUrl parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static _NFTAssetUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static _NFTAssetUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static _NFTAssetUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<_NFTAssetUrl> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setType(String value) {
      value.getClass();
      this.type_ = value;
   }

   private void setTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.type_ = value.toStringUtf8();
   }

   private void setUrl(String value) {
      value.getClass();
      this.url_ = value;
   }

   private void setUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.url_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new _NFTAssetUrl();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO: {
         // Two string fields: type_ (1) and url_ (2).
         Object[] objects = new Object[]{"type_", "url_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<_NFTAssetUrl> parser = PARSER;
         if (parser == null) {
            Parser localParser;
            synchronized(_NFTAssetUrl.class) {
               localParser = PARSER;
               if (localParser == null) {
                  localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = localParser;
               }
            }
            return localParser;
         }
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

   @Override
   public String getType() {
      return this.type_;
   }

   @Override
   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   @Override
   public String getUrl() {
      return this.url_;
   }

   @Override
   public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(this.url_);
   }

   static {
      _NFTAssetUrl defaultInstance = new _NFTAssetUrl();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(_NFTAssetUrl.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<_NFTAssetUrl, Builder> implements _NFTAssetUrlOrBuilder {
      private Builder() {
         super(_NFTAssetUrl.accessDefaultInstance());
      }

      public Builder(int i) {
         this();
      }

      public Builder clearType() {
         this.copyOnWrite();
         _NFTAssetUrl.accessClearType(this.instance);
         return this;
      }

      public Builder clearUrl() {
         this.copyOnWrite();
         _NFTAssetUrl.accessClearUrl(this.instance);
         return this;
      }

      @Override
      public String getType() {
         return this.instance.getType();
      }

      @Override
      public ByteString getTypeBytes() {
         return this.instance.getTypeBytes();
      }

      @Override
      public String getUrl() {
         return this.instance.getUrl();
      }

      @Override
      public ByteString getUrlBytes() {
         return this.instance.getUrlBytes();
      }

      public Builder setType(String value) {
         this.copyOnWrite();
         _NFTAssetUrl.accessSetType(this.instance, value);
         return this;
      }

      public Builder setTypeBytes(ByteString value) {
         this.copyOnWrite();
         _NFTAssetUrl.accessSetTypeBytes(this.instance, value);
         return this;
      }

      public Builder setUrl(String value) {
         this.copyOnWrite();
         _NFTAssetUrl.accessSetUrl(this.instance, value);
         return this;
      }

      public Builder setUrlBytes(ByteString value) {
         this.copyOnWrite();
         _NFTAssetUrl.accessSetUrlBytes(this.instance, value);
         return this;
      }
   }
}
