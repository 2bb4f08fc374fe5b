package com.pelnobex.android.latch.secondfactorwebbrowsing.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

import java.util.Map;

public final class SFWBConverter$Response extends
    com.google.protobuf.GeneratedMessageLite<
        SFWBConverter$Response, SFWBConverter$Response.ResponseBuilder>
    implements
    com.google.protobuf.MessageLiteOrBuilder {
  private SFWBConverter$Response() {
    datetime_ = "";
  }
  /**
   * Enum describing possible states.
   */
  public enum State
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>STATE_UNSPECIFIED = 0;</code>
     */
    STATE_UNSPECIFIED(0),
    /**
     * <code>SUCCEEDED = 1;</code>
     */
    SUCCEEDED(1),
    /**
     * <code>FAILED = 2;</code>
     */
    FAILED(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>STATE_UNSPECIFIED = 0;</code>
     */
    public static final int STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SUCCEEDED = 1;</code>
     */
    public static final int SUCCEEDED_VALUE = 1;
    /**
     * <code>FAILED = 2;</code>
     */
    public static final int FAILED_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static State valueOf(int value) {
      return forNumber(value);
    }

    public static State forNumber(int value) {
      switch (value) {
        case 0: return STATE_UNSPECIFIED;
        case 1: return SUCCEEDED;
        case 2: return FAILED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<State>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        State> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<State>() {
            @java.lang.Override
            public State findValueByNumber(int number) {
              return State.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return StateVerifier.INSTANCE;
    }

    private static final class StateVerifier
         implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier 
          INSTANCE = new StateVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return State.forNumber(number) != null;
      }
    }

    private final int value;

    private State(int value) {
      this.value = value;
    }
  }

  public static final class ErrorInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ErrorInfo, ErrorInfo.ErrorInfoBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private ErrorInfo() {
    }
    public static final int REASON_FIELD_NUMBER = 1;
    private int reason_;
    /**
     * @return The enum numeric value on the wire for reason.
     */
    public int getReasonValue() {
      return reason_;
    }
    /**
     * @return The reason.
     */
    public SFWBConverter$Response.ErrorReason getReason() {
      SFWBConverter$Response.ErrorReason result = SFWBConverter$Response.ErrorReason.forNumber(reason_);
      return result == null ? SFWBConverter$Response.ErrorReason.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for reason to set.
     */
    private void setReasonValue(int value) {
        reason_ = value;
    }
    /**
     * @param value The reason to set.
     */
    private void setReason(SFWBConverter$Response.ErrorReason value) {
      reason_ = value.getNumber();
    }
    private void clearReason() {
      
      reason_ = 0;
    }

    private abstract static class MetadataDefaults {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> metadataEntry =
              com.google.protobuf.MapEntryLite
              .newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    public static final int METADATA_FIELD_NUMBER = 2;
    private MapFieldLite<
        java.lang.String, java.lang.String> metadata_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<java.lang.String, java.lang.String>
    internalGetMetadata() {
      return metadata_;
    }

    // Copies the shared map before the first write.
    private MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableMetadata() {
      if (!metadata_.isMutable()) {
        metadata_ = metadata_.mutableCopy();
      }
      return metadata_;
    }

    public int getMetadataCount() {
      return internalGetMetadata().size();
    }
    public boolean containsMetadata(
        java.lang.String key) {
      key.getClass();
      return internalGetMetadata().containsKey(key);
    }
    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getMetadata() {
      return getMetadataMap();
    }

    public java.util.Map<java.lang.String, java.lang.String> getMetadataMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetMetadata());
    }

    public java.lang.String getMetadataOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetMetadata();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public java.lang.String getMetadataOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetMetadata();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    private Map<java.lang.String, java.lang.String>
    getMutableMetadataMap() {
      return internalGetMutableMetadata();
    }

    public static SFWBConverter$Response.ErrorInfo parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SFWBConverter$Response.ErrorInfo parseDelimitedFrom(java.io.InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SFWBConverter$Response.ErrorInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SFWBConverter$Response.ErrorInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SFWBConverter$Response.ErrorInfo.ErrorInfoBuilder newBuilder() {
      return (SFWBConverter$Response.ErrorInfo.ErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SFWBConverter$Response.ErrorInfo.ErrorInfoBuilder newBuilder(SFWBConverter$Response.ErrorInfo prototype) {
      return (SFWBConverter$Response.ErrorInfo.ErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ErrorInfoBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SFWBConverter$Response.ErrorInfo, ErrorInfoBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
      private ErrorInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SFWBConverter$Response.ErrorInfo();
        }
        case NEW_BUILDER: {
          return new SFWBConverter$Response.ErrorInfo.ErrorInfoBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "reason_",
              "metadata_",
              SFWBConverter$Response.ErrorInfo.MetadataDefaults.metadataEntry,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\f\u00022";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the shared parser
          com.google.protobuf.Parser<SFWBConverter$Response.ErrorInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SFWBConverter$Response.ErrorInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SFWBConverter$Response.ErrorInfo>(
                        DEFAULT_INSTANCE);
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


    private static final SFWBConverter$Response.ErrorInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SFWBConverter$Response.ErrorInfo();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ErrorInfo.class, DEFAULT_INSTANCE);
    }
    public static SFWBConverter$Response.ErrorInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ErrorInfo> PARSER;

    public static com.google.protobuf.Parser<ErrorInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Enum describing possible ErrorReason codes.
   */
  public enum ErrorReason
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>SSL_HASH = 1;</code>
     */
    SSL_HASH(1),
    /**
     * <code>DNS = 2;</code>
     */
    DNS(2),
    /**
     * <code>HSTS = 3;</code>
     */
    HSTS(3),
    /**
     * <code>COUNTER_TAG_HTML = 4;</code>
     */
    COUNTER_TAG_HTML(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>SSL_HASH = 1;</code>
     */
    public static final int SSL_HASH_VALUE = 1;
    /**
     * <code>DNS = 2;</code>
     */
    public static final int DNS_VALUE = 2;
    /**
     * <code>HSTS = 3;</code>
     */
    public static final int HSTS_VALUE = 3;
    /**
     * <code>COUNTER_TAG_HTML = 4;</code>
     */
    public static final int COUNTER_TAG_HTML_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ErrorReason valueOf(int value) {
      return forNumber(value);
    }

    public static ErrorReason forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return SSL_HASH;
        case 2: return DNS;
        case 3: return HSTS;
        case 4: return COUNTER_TAG_HTML;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ErrorReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ErrorReason> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ErrorReason>() {
            @java.lang.Override
            public ErrorReason findValueByNumber(int number) {
              return ErrorReason.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ErrorReasonVerifier.INSTANCE;
    }

    private static final class ErrorReasonVerifier implements 
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier 
          INSTANCE = new ErrorReasonVerifier();
      @java.lang.Override
      public boolean isInRange(int number) {
        return ErrorReason.forNumber(number) != null;
      }
    }

    private final int value;

    private ErrorReason(int value) {
      this.value = value;
    }
  }

  public static final int REQUESTID_FIELD_NUMBER = 1;
  private java.lang.String requestId_ = "";
  /**
   * @return The requestId.
   */
  public java.lang.String getRequestId() {
    return requestId_;
  }
  /**
   * @return The bytes for requestId.
   */
  public com.google.protobuf.ByteString
      getRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
  }
  /**
   * @param value The requestId to set.
   */
  private void setRequestId(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    requestId_ = value;
  }
  private void clearRequestId() {
    
    requestId_ = getDefaultInstance().getRequestId();
  }
  /**
   * @param value The bytes for requestId to set.
   */
  private void setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();
  }

  public static final int STATE_FIELD_NUMBER = 2;
  private int state_;
  /**
   * @return The enum numeric value on the wire for state.
   */
  public int getStateValue() {
    return state_;
  }
  /**
   * @return The state.
   */
  public SFWBConverter$Response.State getState() {
    SFWBConverter$Response.State result = SFWBConverter$Response.State.forNumber(state_);
    return result == null ? SFWBConverter$Response.State.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for state to set.
   */
  private void setStateValue(int value) {
      state_ = value;
  }
  /**
   * @param value The state to set.
   */
  private void setState(SFWBConverter$Response.State value) {
    state_ = value.getNumber();
  }
  private void clearState() {
    
    state_ = 0;
  }

  public static final int ERROR_FIELD_NUMBER = 3;
  private SFWBConverter$Response.ErrorInfo error_;
  public boolean hasError() {
    return error_ != null;
  }
  public SFWBConverter$Response.ErrorInfo getError() {
    return error_ == null ? SFWBConverter$Response.ErrorInfo.getDefaultInstance() : error_;
  }
  private void setError(SFWBConverter$Response.ErrorInfo value) {
    value.getClass();
  error_ = value;
    
    }
  // Merges into the current error unless it is unset or the default instance.
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeError(SFWBConverter$Response.ErrorInfo value) {
    value.getClass();
  if (error_ != null &&
        error_ != SFWBConverter$Response.ErrorInfo.getDefaultInstance()) {
      error_ =
        SFWBConverter$Response.ErrorInfo.newBuilder(error_).mergeFrom(value).buildPartial();
    } else {
      error_ = value;
    }
    
  }
  private void clearError() {  error_ = null;
    
  }

  public static final int DATETIME_FIELD_NUMBER = 4;
  private java.lang.String datetime_;
  /**
   * @return The datetime.
   */
  public java.lang.String getDatetime() {
    return datetime_;
  }
  /**
   * @return The bytes for datetime.
   */
  public com.google.protobuf.ByteString
      getDatetimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(datetime_);
  }
  /**
   * @param value The datetime to set.
   */
  private void setDatetime(
      java.lang.String value) {
    Class<?> valueClass = value.getClass();
  
    datetime_ = value;
  }
  private void clearDatetime() {
    
    datetime_ = getDefaultInstance().getDatetime();
  }
  /**
   * @param value The bytes for datetime to set.
   */
  private void setDatetimeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    datetime_ = value.toStringUtf8();
  }

  public static SFWBConverter$Response parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SFWBConverter$Response parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SFWBConverter$Response parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SFWBConverter$Response parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SFWBConverter$Response parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SFWBConverter$Response parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SFWBConverter$Response parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SFWBConverter$Response parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SFWBConverter$Response parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SFWBConverter$Response parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SFWBConverter$Response parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SFWBConverter$Response parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SFWBConverter$Response.ResponseBuilder newBuilder() {
    return (SFWBConverter$Response.ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SFWBConverter$Response.ResponseBuilder newBuilder(SFWBConverter$Response prototype) {
    return (SFWBConverter$Response.ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class ResponseBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SFWBConverter$Response, ResponseBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private ResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SFWBConverter$Response();
      }
      case NEW_BUILDER: {
        return new SFWBConverter$Response.ResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "requestId_",
            "state_",
            "error_",
            "datetime_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\f\u0003\t\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser
        com.google.protobuf.Parser<SFWBConverter$Response> parser = PARSER;
        if (parser == null) {
          synchronized (SFWBConverter$Response.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SFWBConverter$Response>(
                      DEFAULT_INSTANCE);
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


  private static final SFWBConverter$Response DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SFWBConverter$Response();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SFWBConverter$Response.class, DEFAULT_INSTANCE);
  }
  public static SFWBConverter$Response getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SFWBConverter$Response> PARSER;

  public static com.google.protobuf.Parser<SFWBConverter$Response> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
