package com.pelnobex.android.latch.secondfactorwebbrowsing.protobuf.service.operations.check_domain;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class CheckDomain$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int DATETIME_FIELD_NUMBER = 3;
   public static final int ERROR_FIELD_NUMBER = 2;
   private static final CheckDomain$Response DEFAULT_INSTANCE = new CheckDomain$Response();
   public static final int STATE_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private int bitField0_;
   private ErrorInfo error_;
   private int state_;
   private String datetime_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(CheckDomain$Response.class, DEFAULT_INSTANCE);
   }

   private CheckDomain$Response() {
   }

   private void clearDatetime() {
      this.datetime_ = getDefaultInstance().getDatetime();
   }

   private void clearError() {
      this.error_ = null;
      this.bitField0_ &= -2;
   }

   private void clearState() {
      this.state_ = 0;
   }

   public static CheckDomain$Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeError(ErrorInfo value) {
      value.getClass();
      ErrorInfo current = this.error_;
      if (current != null && current != ErrorInfo.getDefaultInstance()) {
         value = (ErrorInfo)((ErrorInfo.ErrorInfoBuilder)ErrorInfo.newBuilder(this.error_).mergeFrom(value)).buildPartial();
      }

      this.error_ = value;
      this.bitField0_ |= 1;
   }

   public static CheckDomain$Response.ResponseBuilder newBuilder() {
      return (CheckDomain$Response.ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CheckDomain$Response parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CheckDomain$Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static void applyDatetime(CheckDomain$Response response, String datetime) {
      response.setDatetime(datetime);
   }

   static void applyError(CheckDomain$Response response, ErrorInfo error) {
      response.setError(error);
   }

   private void setDatetime(String value) {
      value.getClass();
      this.datetime_ = value;
   }

   private void setDatetimeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.datetime_ = value.toStringUtf8();
   }

   private void setError(ErrorInfo value) {
      value.getClass();
      this.error_ = value;
      this.bitField0_ |= 1;
   }

   private void setState(CheckDomain$Response.State value) {
      this.state_ = value.getNumber();
   }

   private void setStateValue(int value) {
      this.state_ = value;
   }

   public static CheckDomain$Response.ResponseBuilder newBuilder(CheckDomain$Response prototype) {
      return (CheckDomain$Response.ResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CheckDomain$Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CheckDomain$Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CheckDomain$Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CheckDomain$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CheckDomain$Response parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CheckDomain$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CheckDomain$Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CheckDomain$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CheckDomain$Response parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CheckDomain$Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CheckDomain$Response)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static void applyState(CheckDomain$Response response, CheckDomain$Response.State state) {
      response.setState(state);
   }

   static CheckDomain$Response getDefaultForBuilder() {
      return DEFAULT_INSTANCE;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CheckDomain$Response();
      case NEW_BUILDER:
         return new CheckDomain$Response.ResponseBuilder();
      case BUILD_MESSAGE_INFO:
         // Field names in the order the encoded message info refers to them
         Object[] objects = new Object[]{"bitField0_", "state_", "error_", "datetime_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000\u0003\u0208", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily created with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(CheckDomain$Response.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

   public String getDatetime() {
      return this.datetime_;
   }

   public ByteString getDatetimeBytes() {
      return ByteString.copyFromUtf8(this.datetime_);
   }

   public ErrorInfo getError() {
      ErrorInfo error = this.error_;
      ErrorInfo result = error;
      if (error == null) {
         result = ErrorInfo.getDefaultInstance();
      }

      return result;
   }

   public CheckDomain$Response.State getState() {
      CheckDomain$Response.State state = CheckDomain$Response.State.forNumber(this.state_);
      CheckDomain$Response.State result = state;
      if (state == null) {
         result = CheckDomain$Response.State.UNRECOGNIZED;
      }

      return result;
   }

   public int getStateValue() {
      return this.state_;
   }

   public boolean hasError() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static enum ErrorReason implements Internal.EnumLite {
      UNKNOWN(0),
      SSL_HASH(1),
      DNS(2),
      HSTS(3),
      COUNTER_TAG_HTML(4),
      REPUTATION(5),
      UNRECOGNIZED(-1);

      public static final int COUNTER_TAG_HTML_VALUE = 4;
      public static final int DNS_VALUE = 2;
      public static final int HSTS_VALUE = 3;
      public static final int REPUTATION_VALUE = 5;
      public static final int SSL_HASH_VALUE = 1;
      public static final int UNKNOWN_VALUE = 0;
      private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
         @Override
         public CheckDomain$Response.ErrorReason findValueByNumber(int number) {
            return CheckDomain$Response.ErrorReason.forNumber(number);
         }
      };
      private final int value;

      private ErrorReason(int value) {
         this.value = value;
      }

      public static CheckDomain$Response.ErrorReason forNumber(int number) {
         CheckDomain$Response.ErrorReason result;
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  if (number != 3) {
                     if (number != 4) {
                        if (number != 5) {
                           result = null;
                        } else {
                           result = REPUTATION;
                        }
                     } else {
                        result = COUNTER_TAG_HTML;
                     }
                  } else {
                     result = HSTS;
                  }
               } else {
                  result = DNS;
               }
            } else {
               result = SSL_HASH;
            }
         } else {
            result = UNKNOWN;
         }

         return result;
      }

      public static Internal.EnumLiteMap internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return CheckDomain$Response.ErrorReason.ErrorReasonVerifier.INSTANCE;
      }

      @Deprecated
      public static CheckDomain$Response.ErrorReason valueOf(int number) {
         return forNumber(number);
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      private static final class ErrorReasonVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new CheckDomain$Response.ErrorReason.ErrorReasonVerifier();

         @Override
         public boolean isInRange(int number) {
            boolean result;
            if (CheckDomain$Response.ErrorReason.forNumber(number) != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   public static final class ErrorInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
      private static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();
      public static final int METADATA_FIELD_NUMBER = 2;
      private static volatile Parser PARSER;
      public static final int REASON_FIELD_NUMBER = 1;
      private MapFieldLite metadata_;
      private int reason_;

      static {
         GeneratedMessageLite.registerDefaultInstance(CheckDomain$Response.ErrorInfo.class, DEFAULT_INSTANCE);
      }

      private ErrorInfo() {
         this.metadata_ = MapFieldLite.emptyMapField();
      }

      private void clearReason() {
         this.reason_ = 0;
      }

      public static ErrorInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private Map<String, String> getMutableMetadataMap() {
         return this.internalGetMutableMetadata();
      }

      private MapFieldLite internalGetMetadata() {
         return this.metadata_;
      }

      private MapFieldLite internalGetMutableMetadata() {
         if (!this.metadata_.isMutable()) {
            this.metadata_ = this.metadata_.mutableCopy();
         }

         return this.metadata_;
      }

      public static CheckDomain$Response.ErrorInfo.ErrorInfoBuilder newBuilder() {
         return (CheckDomain$Response.ErrorInfo.ErrorInfoBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static CheckDomain$Response.ErrorInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static void applyReason(CheckDomain$Response.ErrorInfo info, CheckDomain$Response.ErrorReason reason) {
         info.setReason(reason);
      }

      static CheckDomain$Response.ErrorInfo getDefaultForBuilder() {
         return DEFAULT_INSTANCE;
      }

      private void setReason(CheckDomain$Response.ErrorReason value) {
         this.reason_ = value.getNumber();
      }

      private void setReasonValue(int value) {
         this.reason_ = value;
      }

      public boolean containsMetadata(String key) {
         key.getClass();
         return this.internalGetMetadata().containsKey(key);
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new CheckDomain$Response.ErrorInfo();
         case NEW_BUILDER:
            return new CheckDomain$Response.ErrorInfo.ErrorInfoBuilder();
         case BUILD_MESSAGE_INFO:
            // Field names and the map entry descriptor referenced by the encoded message info
            Object[] objects = new Object[]{"reason_", "metadata_", CheckDomain$Response.ErrorInfo.ErrorInfoDescriptors.metadataEntry};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\f\u00022", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Lazily created with double-checked locking
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(CheckDomain$Response.ErrorInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      @Deprecated
      public Map<String, String> getMetadata() {
         return this.getMetadataMap();
      }

      public int getMetadataCount() {
         return this.internalGetMetadata().size();
      }

      public Map<String, String> getMetadataMap() {
         return Collections.unmodifiableMap(this.internalGetMetadata());
      }

      public String getMetadataOrDefault(String key, String defaultValue) {
         key.getClass();
         MapFieldLite map = this.internalGetMetadata();
         if (map.containsKey(key)) {
            defaultValue = (String)map.get(key);
         }

         return defaultValue;
      }

      public String getMetadataOrThrow(String key) {
         key.getClass();
         MapFieldLite map = this.internalGetMetadata();
         if (map.containsKey(key)) {
            return (String)map.get(key);
         } else {
            throw new IllegalArgumentException();
         }
      }

      public CheckDomain$Response.ErrorReason getReason() {
         CheckDomain$Response.ErrorReason reason = CheckDomain$Response.ErrorReason.forNumber(this.reason_);
         CheckDomain$Response.ErrorReason result = reason;
         if (reason == null) {
            result = CheckDomain$Response.ErrorReason.UNRECOGNIZED;
         }

         return result;
      }

      public int getReasonValue() {
         return this.reason_;
      }

      public static CheckDomain$Response.ErrorInfo.ErrorInfoBuilder newBuilder(CheckDomain$Response.ErrorInfo prototype) {
         return (CheckDomain$Response.ErrorInfo.ErrorInfoBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static CheckDomain$Response.ErrorInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CheckDomain$Response.ErrorInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (CheckDomain$Response.ErrorInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class ErrorInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
         public CheckDomain$Response.ErrorInfo.ErrorInfoBuilder setReason2(CheckDomain$Response.ErrorReason reason) {
            this.copyOnWrite();
            CheckDomain$Response.ErrorInfo.applyReason((CheckDomain$Response.ErrorInfo)this.instance, reason);
            return this;
         }

         private ErrorInfoBuilder() {
            super(CheckDomain$Response.ErrorInfo.getDefaultForBuilder());
         }
      }

      private abstract static class ErrorInfoDescriptors {
         static final MapEntryLite<String, String> metadataEntry;

         static {
            WireFormat.FieldType type = WireFormat.FieldType.STRING;
            metadataEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
         }
      }
   }

   public static final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public CheckDomain$Response.ResponseBuilder setDatetime2(String datetime) {
         this.copyOnWrite();
         CheckDomain$Response.applyDatetime((CheckDomain$Response)this.instance, datetime);
         return this;
      }

      public CheckDomain$Response.ResponseBuilder setError2(CheckDomain$Response.ErrorInfo error) {
         this.copyOnWrite();
         CheckDomain$Response.applyError((CheckDomain$Response)this.instance, error);
         return this;
      }

      public CheckDomain$Response.ResponseBuilder setState2(CheckDomain$Response.State state) {
         this.copyOnWrite();
         CheckDomain$Response.applyState((CheckDomain$Response)this.instance, state);
         return this;
      }

      private ResponseBuilder() {
         super(CheckDomain$Response.getDefaultForBuilder());
      }
   }

   public static enum State implements Internal.EnumLite {
      STATE_UNSPECIFIED(0),
      SUCCEEDED(1),
      FAILED(2),
      UNRECOGNIZED(-1);

      public static final int FAILED_VALUE = 2;
      public static final int STATE_UNSPECIFIED_VALUE = 0;
      public static final int SUCCEEDED_VALUE = 1;
      private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
         @Override
         public CheckDomain$Response.State findValueByNumber(int number) {
            return CheckDomain$Response.State.forNumber(number);
         }
      };
      private final int value;

      private State(int value) {
         this.value = value;
      }

      public static CheckDomain$Response.State forNumber(int number) {
         CheckDomain$Response.State result;
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  result = null;
               } else {
                  result = FAILED;
               }
            } else {
               result = SUCCEEDED;
            }
         } else {
            result = STATE_UNSPECIFIED;
         }

         return result;
      }

      public static Internal.EnumLiteMap internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return CheckDomain$Response.State.StateVerifier.INSTANCE;
      }

      @Deprecated
      public static CheckDomain$Response.State valueOf(int number) {
         return forNumber(number);
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      private static final class StateVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new CheckDomain$Response.State.StateVerifier();

         @Override
         public boolean isInRange(int number) {
            boolean result;
            if (CheckDomain$Response.State.forNumber(number) != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }
}
