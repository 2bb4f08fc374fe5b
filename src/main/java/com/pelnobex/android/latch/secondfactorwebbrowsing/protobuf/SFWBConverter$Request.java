package com.pelnobex.android.latch.secondfactorwebbrowsing.protobuf;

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
import java.util.List;
import java.util.Map;

public final class SFWBConverter$Request extends GeneratedMessageLite<SFWBConverter$Request, SFWBConverter$Request.RequestBuilder> implements MessageLiteOrBuilder {
    public static final int COUNTER_TAG_HTML_FIELD_NUMBER = 10;
    public static final int DATETIME_FIELD_NUMBER = 6;
    public static final int DNS_FIELD_NUMBER = 9;
    public static final int HEADERS_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int SSLHASH_FIELD_NUMBER = 5;
    public static final int STC_FIELD_NUMBER = 7;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int USERAGENT_FIELD_NUMBER = 3;
    private static final SFWBConverter$Request DEFAULT_INSTANCE;
    private CounterDomHtml counterTagHtml_;
    private int length_;
    private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();
    private String id_ = "";
    private String url_ = "";
    private String userAgent_ = "";
    private String sslHash_ = "";
    private String datetime_ = "";
    private String stc_ = "";
    private Internal.ProtobufList<String> dns_ = GeneratedMessageLite.emptyProtobufList();

    // Default entry used to describe the string-to-string headers map.
    private abstract static class EntryDefaults {
        static final MapEntryLite entryDefault;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            entryDefault = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class RequestBuilder extends GeneratedMessageLite.Builder<SFWBConverter$Request, RequestBuilder> implements MessageLiteOrBuilder {
        private RequestBuilder() {
            super(SFWBConverter$Request.DEFAULT_INSTANCE);
        }
    }

    static {
        SFWBConverter$Request sFWBConverter$Request = new SFWBConverter$Request();
        DEFAULT_INSTANCE = sFWBConverter$Request;
        GeneratedMessageLite.registerDefaultInstance(SFWBConverter$Request.class, sFWBConverter$Request);
    }

    private SFWBConverter$Request() {
    }

    private void addAllDns(Iterable<String> iterable) {
        ensureDnsIsMutable();
        AbstractMessageLite.addAll(iterable, this.dns_);
    }

    private void addDns(String str) {
        str.getClass();
        ensureDnsIsMutable();
        this.dns_.add(str);
    }

    private void addDnsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureDnsIsMutable();
        this.dns_.add(byteString.toStringUtf8());
    }

    private void clearCounterTagHtml() {
        this.counterTagHtml_ = null;
    }

    private void clearDatetime() {
        this.datetime_ = getDefaultInstance().getDatetime();
    }

    private void clearDns() {
        this.dns_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearLength() {
        this.length_ = 0;
    }

    private void clearSslHash() {
        this.sslHash_ = getDefaultInstance().getSslHash();
    }

    private void clearStc() {
        this.stc_ = getDefaultInstance().getStc();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void clearUserAgent() {
        this.userAgent_ = getDefaultInstance().getUserAgent();
    }

    private void ensureDnsIsMutable() {
        Internal.ProtobufList<String> list = this.dns_;
        if (list.isModifiable()) {
            return;
        }
        this.dns_ = GeneratedMessageLite.mutableCopy(list);
    }

    public static SFWBConverter$Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableHeadersMap() {
        return internalGetMutableHeaders();
    }

    private MapFieldLite<String, String> internalGetHeaders() {
        return this.headers_;
    }

    private MapFieldLite<String, String> internalGetMutableHeaders() {
        MapFieldLite<String, String> headers = this.headers_;
        if (!headers.isMutable()) {
            this.headers_ = headers.mutableCopy();
        }
        return this.headers_;
    }

    private void mergeCounterTagHtml(CounterDomHtml counterDomHtml) {
        counterDomHtml.getClass();
        CounterDomHtml current = this.counterTagHtml_;
        if (current == null || current == CounterDomHtml.getDefaultInstance()) {
            this.counterTagHtml_ = counterDomHtml;
        } else {
            this.counterTagHtml_ = (CounterDomHtml) CounterDomHtml.newBuilder(this.counterTagHtml_).mergeFrom(counterDomHtml).buildPartial();
        }
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SFWBConverter$Request parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SFWBConverter$Request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCounterTagHtml(CounterDomHtml counterDomHtml) {
        counterDomHtml.getClass();
        this.counterTagHtml_ = counterDomHtml;
    }

    private void setDatetime(String str) {
        str.getClass();
        this.datetime_ = str;
    }

    private void setDatetimeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.datetime_ = byteString.toStringUtf8();
    }

    private void setDns(int i, String str) {
        str.getClass();
        ensureDnsIsMutable();
        this.dns_.set(i, str);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setLength(int i) {
        this.length_ = i;
    }

    private void setSslHash(String str) {
        str.getClass();
        this.sslHash_ = str;
    }

    private void setSslHashBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sslHash_ = byteString.toStringUtf8();
    }

    private void setStc(String str) {
        str.getClass();
        this.stc_ = str;
    }

    private void setStcBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stc_ = byteString.toStringUtf8();
    }

    private void setUrl(String str) {
        str.getClass();
        this.url_ = str;
    }

    private void setUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.url_ = byteString.toStringUtf8();
    }

    private void setUserAgent(String str) {
        str.getClass();
        this.userAgent_ = str;
    }

    private void setUserAgentBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userAgent_ = byteString.toStringUtf8();
    }

    public boolean containsHeaders(String str) {
        str.getClass();
        return internalGetHeaders().containsKey(str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SFWBConverter$Request();
            case NEW_BUILDER:
                return new RequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b2\t\u021a\n\t", new Object[]{"id_", "url_", "userAgent_", "length_", "sslHash_", "datetime_", "stc_", "headers_", EntryDefaults.entryDefault, "dns_", "counterTagHtml_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SFWBConverter$Request.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CounterDomHtml getCounterTagHtml() {
        CounterDomHtml counterDomHtml = this.counterTagHtml_;
        return counterDomHtml == null ? CounterDomHtml.getDefaultInstance() : counterDomHtml;
    }

    public String getDatetime() {
        return this.datetime_;
    }

    public ByteString getDatetimeBytes() {
        return ByteString.copyFromUtf8(this.datetime_);
    }

    public String getDns(int i) {
        return this.dns_.get(i);
    }

    public ByteString getDnsBytes(int i) {
        return ByteString.copyFromUtf8(this.dns_.get(i));
    }

    public int getDnsCount() {
        return this.dns_.size();
    }

    public List<String> getDnsList() {
        return this.dns_;
    }

    @Deprecated
    public Map<String, String> getHeaders() {
        return getHeadersMap();
    }

    public int getHeadersCount() {
        return internalGetHeaders().size();
    }

    public Map<String, String> getHeadersMap() {
        return Collections.unmodifiableMap(internalGetHeaders());
    }

    public String getHeadersOrDefault(String str, String defaultValue) {
        str.getClass();
        MapFieldLite<String, String> internalGetHeaders = internalGetHeaders();
        return internalGetHeaders.containsKey(str) ? internalGetHeaders.get(str) : defaultValue;
    }

    public String getHeadersOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, String> internalGetHeaders = internalGetHeaders();
        if (internalGetHeaders.containsKey(str)) {
            return internalGetHeaders.get(str);
        }
        throw new IllegalArgumentException();
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public int getLength() {
        return this.length_;
    }

    public String getSslHash() {
        return this.sslHash_;
    }

    public ByteString getSslHashBytes() {
        return ByteString.copyFromUtf8(this.sslHash_);
    }

    public String getStc() {
        return this.stc_;
    }

    public ByteString getStcBytes() {
        return ByteString.copyFromUtf8(this.stc_);
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public String getUserAgent() {
        return this.userAgent_;
    }

    public ByteString getUserAgentBytes() {
        return ByteString.copyFromUtf8(this.userAgent_);
    }

    public boolean hasCounterTagHtml() {
        return this.counterTagHtml_ != null;
    }

    public static RequestBuilder newBuilder(SFWBConverter$Request prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SFWBConverter$Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SFWBConverter$Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SFWBConverter$Request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SFWBConverter$Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SFWBConverter$Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SFWBConverter$Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SFWBConverter$Request parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SFWBConverter$Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SFWBConverter$Request parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SFWBConverter$Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SFWBConverter$Request) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static class CounterDomHtml extends GeneratedMessageLite<CounterDomHtml, CounterDomHtml.CounterDomHtmlBuilder> implements MessageLiteOrBuilder {
        private static final CounterDomHtml DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int TOTAL_FORMS_FIELD_NUMBER = 3;
        public static final int TOTAL_INPUTS_FIELD_NUMBER = 4;
        public static final int TOTAL_INPUTS_PASSWORD_FIELD_NUMBER = 5;
        public static final int TOTAL_JS_FIELD_NUMBER = 1;
        public static final int TOTAL_LINK_FIELD_NUMBER = 2;
        private int totalForms_;
        private int totalInputsPassword_;
        private int totalInputs_;
        private int totalJs_;
        private int totalLink_;

        public static final class CounterDomHtmlBuilder extends GeneratedMessageLite.Builder<CounterDomHtml, CounterDomHtmlBuilder> implements MessageLiteOrBuilder {
            private CounterDomHtmlBuilder() {
                super(CounterDomHtml.DEFAULT_INSTANCE);
            }
        }

        static {
            CounterDomHtml counterDomHtml = new CounterDomHtml();
            DEFAULT_INSTANCE = counterDomHtml;
            GeneratedMessageLite.registerDefaultInstance(CounterDomHtml.class, counterDomHtml);
        }

        private CounterDomHtml() {
        }

        private void clearTotalForms() {
            this.totalForms_ = 0;
        }

        private void clearTotalInputs() {
            this.totalInputs_ = 0;
        }

        private void clearTotalInputsPassword() {
            this.totalInputsPassword_ = 0;
        }

        private void clearTotalJs() {
            this.totalJs_ = 0;
        }

        private void clearTotalLink() {
            this.totalLink_ = 0;
        }

        public static CounterDomHtml getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CounterDomHtmlBuilder newBuilder() {
            return (CounterDomHtmlBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CounterDomHtml parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CounterDomHtml parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setTotalForms(int i) {
            this.totalForms_ = i;
        }

        private void setTotalInputs(int i) {
            this.totalInputs_ = i;
        }

        private void setTotalInputsPassword(int i) {
            this.totalInputsPassword_ = i;
        }

        private void setTotalJs(int i) {
            this.totalJs_ = i;
        }

        private void setTotalLink(int i) {
            this.totalLink_ = i;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new CounterDomHtml();
                case NEW_BUILDER:
                    return new CounterDomHtmlBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004", new Object[]{"totalJs_", "totalLink_", "totalForms_", "totalInputs_", "totalInputsPassword_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CounterDomHtml.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getTotalForms() {
            return this.totalForms_;
        }

        public int getTotalInputs() {
            return this.totalInputs_;
        }

        public int getTotalInputsPassword() {
            return this.totalInputsPassword_;
        }

        public int getTotalJs() {
            return this.totalJs_;
        }

        public int getTotalLink() {
            return this.totalLink_;
        }

        public static CounterDomHtmlBuilder newBuilder(CounterDomHtml counterDomHtml) {
            return (CounterDomHtmlBuilder) DEFAULT_INSTANCE.createBuilder(counterDomHtml);
        }

        public static CounterDomHtml parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CounterDomHtml parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static CounterDomHtml parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static CounterDomHtml parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static CounterDomHtml parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CounterDomHtml parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CounterDomHtml parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CounterDomHtml parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CounterDomHtml parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CounterDomHtml parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CounterDomHtml) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
