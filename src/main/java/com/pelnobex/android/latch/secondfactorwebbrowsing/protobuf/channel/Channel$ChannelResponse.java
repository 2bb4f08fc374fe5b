package com.pelnobex.android.latch.secondfactorwebbrowsing.protobuf.channel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Represents the response corresponding to the message with ID `requestId`
 */
public final class Channel$ChannelResponse extends GeneratedMessageLite<Channel$ChannelResponse, Channel$ChannelResponse.Builder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int REQUESTID_FIELD_NUMBER = 1;
    private static volatile Parser<Channel$ChannelResponse> PARSER;
    private static final Channel$ChannelResponse DEFAULT_INSTANCE = new Channel$ChannelResponse();
    private int bitField0_;
    private int code_;
    private ByteString data_ = ByteString.EMPTY;
    private String message_ = "";
    private String requestId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Channel$ChannelResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Channel$ChannelResponse.DEFAULT_INSTANCE);
        }

        public Builder setCode(ResponseCode value) {
            copyOnWrite();
            Channel$ChannelResponse.applyCode((Channel$ChannelResponse) this.instance, value);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            Channel$ChannelResponse.applyData((Channel$ChannelResponse) this.instance, value);
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            Channel$ChannelResponse.applyMessage((Channel$ChannelResponse) this.instance, value);
            return this;
        }

        public Builder setRequestId(String value) {
            copyOnWrite();
            Channel$ChannelResponse.applyRequestId((Channel$ChannelResponse) this.instance, value);
            return this;
        }
    }

    public enum ResponseCode implements Internal.EnumLite {
        OK(0),
        CANCELLED(1),
        UNKNOWN(2),
        METHOD_NOT_FOUND(3),
        INVALID_ARGUMENT(4),
        PERMISSION_DENIED(5),
        UNAUTHENTICATED(6),
        RESOURCE_EXHAUSTED(7),
        FAILED_PRECONDITION(8),
        ABORTED(9),
        UNIMPLEMENTED(10),
        INTERNAL(11),
        UNAVAILABLE(12),
        DATA_LOSS(13),
        END_OF_STREAM(14),
        UNRECOGNIZED(-1);

        public static final int ABORTED_VALUE = 9;
        public static final int CANCELLED_VALUE = 1;
        public static final int DATA_LOSS_VALUE = 13;
        public static final int END_OF_STREAM_VALUE = 14;
        public static final int FAILED_PRECONDITION_VALUE = 8;
        public static final int INTERNAL_VALUE = 11;
        public static final int INVALID_ARGUMENT_VALUE = 4;
        public static final int METHOD_NOT_FOUND_VALUE = 3;
        public static final int OK_VALUE = 0;
        public static final int PERMISSION_DENIED_VALUE = 5;
        public static final int RESOURCE_EXHAUSTED_VALUE = 7;
        public static final int UNAUTHENTICATED_VALUE = 6;
        public static final int UNAVAILABLE_VALUE = 12;
        public static final int UNIMPLEMENTED_VALUE = 10;
        public static final int UNKNOWN_VALUE = 2;
        private static final Internal.EnumLiteMap<ResponseCode> internalValueMap = new Internal.EnumLiteMap<ResponseCode>() {
            public ResponseCode findValueByNumber(int number) {
                return ResponseCode.forNumber(number);
            }
        };
        private final int value;

        private static final class ResponseCodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ResponseCodeVerifier();

            private ResponseCodeVerifier() {
            }

            public boolean isInRange(int number) {
                return ResponseCode.forNumber(number) != null;
            }
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static ResponseCode valueOf(int value) {
            return forNumber(value);
        }

        public static ResponseCode forNumber(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return CANCELLED;
                case 2:
                    return UNKNOWN;
                case 3:
                    return METHOD_NOT_FOUND;
                case 4:
                    return INVALID_ARGUMENT;
                case 5:
                    return PERMISSION_DENIED;
                case 6:
                    return UNAUTHENTICATED;
                case 7:
                    return RESOURCE_EXHAUSTED;
                case 8:
                    return FAILED_PRECONDITION;
                case 9:
                    return ABORTED;
                case 10:
                    return UNIMPLEMENTED;
                case 11:
                    return INTERNAL;
                case 12:
                    return UNAVAILABLE;
                case 13:
                    return DATA_LOSS;
                case 14:
                    return END_OF_STREAM;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ResponseCode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ResponseCodeVerifier.INSTANCE;
        }

        private ResponseCode(int value) {
            this.value = value;
        }
    }

    private Channel$ChannelResponse() {
        this.requestId_ = "";
        this.message_ = "";
        this.data_ = ByteString.EMPTY;
    }

    static void applyCode(Channel$ChannelResponse response, ResponseCode code) {
        response.setCode(code);
    }

    static void applyData(Channel$ChannelResponse response, ByteString data) {
        response.setData(data);
    }

    static void applyMessage(Channel$ChannelResponse response, String message) {
        response.setMessage(message);
    }

    static void applyRequestId(Channel$ChannelResponse response, String requestId) {
        response.setRequestId(requestId);
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void setRequestIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    public int getCodeValue() {
        return this.code_;
    }

    public ResponseCode getCode() {
        ResponseCode code = ResponseCode.forNumber(this.code_);
        return code == null ? ResponseCode.UNRECOGNIZED : code;
    }

    private void setCodeValue(int value) {
        this.code_ = value;
    }

    private void setCode(ResponseCode value) {
        this.code_ = value.getNumber();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.message_ = value;
    }

    private void clearMessage() {
        this.bitField0_ &= -2;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.data_ = value;
    }

    private void clearData() {
        this.bitField0_ &= -3;
        this.data_ = getDefaultInstance().getData();
    }

    public static Channel$ChannelResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Channel$ChannelResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Channel$ChannelResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Channel$ChannelResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Channel$ChannelResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Channel$ChannelResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Channel$ChannelResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel$ChannelResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Channel$ChannelResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel$ChannelResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Channel$ChannelResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Channel$ChannelResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Channel$ChannelResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Channel$ChannelResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Channel$ChannelResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u1208\u0000\u0004\u100a\u0001", new Object[]{"bitField0_", "requestId_", "code_", "message_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Channel$ChannelResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Channel$ChannelResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Channel$ChannelResponse>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(Channel$ChannelResponse.class, DEFAULT_INSTANCE);
    }

    public static Channel$ChannelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Channel$ChannelResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
