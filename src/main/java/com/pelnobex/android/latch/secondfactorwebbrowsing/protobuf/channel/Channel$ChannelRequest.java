package com.pelnobex.android.latch.secondfactorwebbrowsing.protobuf.channel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Request message carried over the channel.
 */
public final class Channel$ChannelRequest extends
        GeneratedMessageLite<Channel$ChannelRequest,
                Channel$ChannelRequest.Builder> implements
        MessageLiteOrBuilder {
  private Channel$ChannelRequest() {
    id_ = "";
    method_ = "";
    data_ = ByteString.EMPTY;
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int METHOD_FIELD_NUMBER = 2;
  private String method_;
  /**
   * The Name of the target method.
   *
   * <code>string method = 2;</code>
   * @return The method.
   */
  public String getMethod() {
    return method_;
  }
  /**
   * The Name of the target method.
   *
   * <code>string method = 2;</code>
   * @return The bytes for method.
   */
  public ByteString
      getMethodBytes() {
    return ByteString.copyFromUtf8(method_);
  }
  /**
   * The Name of the target method.
   *
   * <code>string method = 2;</code>
   * @param value The method to set.
   */
  private void setMethod(
      String value) {
    value.getClass();
  
    method_ = value;
  }
  /**
   * The Name of the target method.
   *
   * <code>string method = 2;</code>
   */
  private void clearMethod() {
    
    method_ = getDefaultInstance().getMethod();
  }
  /**
   * The Name of the target method.
   *
   * <code>string method = 2;</code>
   * @param value The bytes for method to set.
   */
  private void setMethodBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    method_ = value.toStringUtf8();
  }

  public static final int DATA_FIELD_NUMBER = 3;
  private ByteString data_;
  /**
   * Data associated with the message
   *
   * <code>bytes data = 3;</code>
   * @return Whether the data field is set.
   */
  public boolean hasData() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Data associated with the message
   *
   * <code>bytes data = 3;</code>
   * @return The data.
   */
  public ByteString getData() {
    return data_;
  }
  /**
   * Data associated with the message
   *
   * <code>bytes data = 3;</code>
   * @param value The data to set.
   */
  private void setData(ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    data_ = value;
  }
  /**
   * Data associated with the message
   *
   * <code>bytes data = 3;</code>
   */
  private void clearData() {
    bitField0_ = (bitField0_ & ~0x00000001);
    data_ = getDefaultInstance().getData();
  }

  public static Channel$ChannelRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Channel$ChannelRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel$ChannelRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Channel$ChannelRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel$ChannelRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Channel$ChannelRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel$ChannelRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Channel$ChannelRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Channel$ChannelRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Channel$ChannelRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Channel$ChannelRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Channel$ChannelRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Channel$ChannelRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link Channel$ChannelRequest}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Channel$ChannelRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.pelnobex.android.latch.secondfactorwebbrowsing.protobuf.channel.Channel$ChannelRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Channel$ChannelRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "method_",
            "data_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u100a\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Channel$ChannelRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Channel$ChannelRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Channel$ChannelRequest>(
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


  private static final Channel$ChannelRequest DEFAULT_INSTANCE;
  static {
    Channel$ChannelRequest defaultInstance = new Channel$ChannelRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Channel$ChannelRequest.class, defaultInstance);
  }

  public static Channel$ChannelRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Channel$ChannelRequest> PARSER;

  public static Parser<Channel$ChannelRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
