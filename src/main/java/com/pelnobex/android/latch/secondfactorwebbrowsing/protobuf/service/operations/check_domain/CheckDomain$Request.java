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
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code CheckDomain.Request}
 */
public final class CheckDomain$Request extends
    GeneratedMessageLite<
        CheckDomain$Request, CheckDomain$Request.RequestBuilder> implements
    MessageLiteOrBuilder {
  private CheckDomain$Request() {
    headers_ = MapFieldLite.emptyMapField();
    domain_ = "";
    userAgent_ = "";
    sslHash_ = "";
    datetime_ = "";
    stc_ = "";
    ipResolve_ = emptyProtobufList();
  }
  public static final int DOMAIN_FIELD_NUMBER = 1;
  private String domain_;
  /**
   * <code>string domain = 1;</code>
   * @return The domain.
   */
  public String getDomain() {
    return domain_;
  }
  /**
   * <code>string domain = 1;</code>
   * @return The bytes for domain.
   */
  public ByteString
      getDomainBytes() {
    return ByteString.copyFromUtf8(domain_);
  }
  /**
   * <code>string domain = 1;</code>
   * @param value The domain to set.
   */
  private void setDomain(
      String value) {
    value.getClass();
  
    domain_ = value;
  }
  /**
   * <code>string domain = 1;</code>
   */
  private void clearDomain() {
    
    domain_ = getDefaultInstance().getDomain();
  }
  /**
   * <code>string domain = 1;</code>
   * @param value The bytes for domain to set.
   */
  private void setDomainBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    domain_ = value.toStringUtf8();
  }

  public static final int USER_AGENT_FIELD_NUMBER = 2;
  private String userAgent_;
  /**
   * <code>string user_agent = 2;</code>
   * @return The userAgent.
   */
  public String getUserAgent() {
    return userAgent_;
  }
  /**
   * <code>string user_agent = 2;</code>
   * @return The bytes for userAgent.
   */
  public ByteString
      getUserAgentBytes() {
    return ByteString.copyFromUtf8(userAgent_);
  }
  /**
   * <code>string user_agent = 2;</code>
   * @param value The userAgent to set.
   */
  private void setUserAgent(
      String value) {
    value.getClass();
  
    userAgent_ = value;
  }
  /**
   * <code>string user_agent = 2;</code>
   */
  private void clearUserAgent() {
    
    userAgent_ = getDefaultInstance().getUserAgent();
  }
  /**
   * <code>string user_agent = 2;</code>
   * @param value The bytes for userAgent to set.
   */
  private void setUserAgentBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userAgent_ = value.toStringUtf8();
  }

  public static final int LENGTH_FIELD_NUMBER = 3;
  private int length_;
  /**
   * <code>int32 length = 3;</code>
   * @return The length.
   */
  public int getLength() {
    return length_;
  }
  /**
   * <code>int32 length = 3;</code>
   * @param value The length to set.
   */
  private void setLength(int value) {
    
    length_ = value;
  }
  /**
   * <code>int32 length = 3;</code>
   */
  private void clearLength() {
    
    length_ = 0;
  }

  public static final int SSL_HASH_FIELD_NUMBER = 4;
  private String sslHash_;
  /**
   * <code>string ssl_hash = 4;</code>
   * @return The sslHash.
   */
  public String getSslHash() {
    return sslHash_;
  }
  /**
   * <code>string ssl_hash = 4;</code>
   * @return The bytes for sslHash.
   */
  public ByteString
      getSslHashBytes() {
    return ByteString.copyFromUtf8(sslHash_);
  }
  /**
   * <code>string ssl_hash = 4;</code>
   * @param value The sslHash to set.
   */
  private void setSslHash(
      String value) {
    value.getClass();
  
    sslHash_ = value;
  }
  /**
   * <code>string ssl_hash = 4;</code>
   */
  private void clearSslHash() {
    
    sslHash_ = getDefaultInstance().getSslHash();
  }
  /**
   * <code>string ssl_hash = 4;</code>
   * @param value The bytes for sslHash to set.
   */
  private void setSslHashBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sslHash_ = value.toStringUtf8();
  }

  public static final int DATETIME_FIELD_NUMBER = 5;
  private String datetime_;
  /**
   * <code>string datetime = 5;</code>
   * @return The datetime.
   */
  public String getDatetime() {
    return datetime_;
  }
  /**
   * <code>string datetime = 5;</code>
   * @return The bytes for datetime.
   */
  public ByteString
      getDatetimeBytes() {
    return ByteString.copyFromUtf8(datetime_);
  }
  /**
   * <code>string datetime = 5;</code>
   * @param value The datetime to set.
   */
  private void setDatetime(
      String value) {
    value.getClass();
  
    datetime_ = value;
  }
  /**
   * <code>string datetime = 5;</code>
   */
  private void clearDatetime() {
    
    datetime_ = getDefaultInstance().getDatetime();
  }
  /**
   * <code>string datetime = 5;</code>
   * @param value The bytes for datetime to set.
   */
  private void setDatetimeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    datetime_ = value.toStringUtf8();
  }

  public static final int STC_FIELD_NUMBER = 6;
  private String stc_;
  /**
   * <code>string stc = 6;</code>
   * @return The stc.
   */
  public String getStc() {
    return stc_;
  }
  /**
   * <code>string stc = 6;</code>
   * @return The bytes for stc.
   */
  public ByteString
      getStcBytes() {
    return ByteString.copyFromUtf8(stc_);
  }
  /**
   * <code>string stc = 6;</code>
   * @param value The stc to set.
   */
  private void setStc(
      String value) {
    value.getClass();
  
    stc_ = value;
  }
  /**
   * <code>string stc = 6;</code>
   */
  private void clearStc() {
    
    stc_ = getDefaultInstance().getStc();
  }
  /**
   * <code>string stc = 6;</code>
   * @param value The bytes for stc to set.
   */
  private void setStcBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    stc_ = value.toStringUtf8();
  }

  public static final int HEADERS_FIELD_NUMBER = 7;
  private MapFieldLite<
      String, String> headers_;
  private MapFieldLite<String, String>
  internalGetHeaders() {
    return headers_;
  }
  private MapFieldLite<String, String>
  internalGetMutableHeaders() {
    if (!headers_.isMutable()) {
      headers_ = headers_.mutableCopy();
    }
    return headers_;
  }
  /**
   * <code>map&lt;string, string&gt; headers = 7;</code>
   */

  public int getHeadersCount() {
    return internalGetHeaders().size();
  }
  /**
   * <code>map&lt;string, string&gt; headers = 7;</code>
   */

  public boolean containsHeaders(
      String key) {
    key.getClass();
    return internalGetHeaders().containsKey(key);
  }
  /**
   * Use {@link #getHeadersMap()} instead.
   */
  @Deprecated
  public Map<String, String> getHeaders() {
    return getHeadersMap();
  }
  /**
   * <code>map&lt;string, string&gt; headers = 7;</code>
   */

  public Map<String, String> getHeadersMap() {
    return Collections.unmodifiableMap(
        internalGetHeaders());
  }
  /**
   * <code>map&lt;string, string&gt; headers = 7;</code>
   */

  public String getHeadersOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetHeaders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; headers = 7;</code>
   */

  public String getHeadersOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String> map =
        internalGetHeaders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, String>
  getMutableHeadersMap() {
    return internalGetMutableHeaders();
  }

  public static final int IP_RESOLVE_FIELD_NUMBER = 8;
  private Internal.ProtobufList<String> ipResolve_;
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @return A list containing the ipResolve.
   */
  public List<String>
      getIpResolveList() {
    return ipResolve_;
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @return The count of ipResolve.
   */
  public int getIpResolveCount() {
    return ipResolve_.size();
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @param index The index of the element to return.
   * @return The ipResolve at the given index.
   */
  public String getIpResolve(int index) {
    return ipResolve_.get(index);
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the ipResolve at the given index.
   */
  public ByteString getIpResolveBytes(int index) {
    return ByteString.copyFromUtf8(
        ipResolve_.get(index));
  }
  private void ensureIpResolveIsMutable() {
    Internal.ProtobufList tmp = ipResolve_;
    if (!tmp.isModifiable()) {
      ipResolve_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @param index The index to set the value at.
   * @param value The ipResolve to set.
   */
  private void setIpResolve(
      int index, String value) {
    value.getClass();
  ensureIpResolveIsMutable();
    ipResolve_.set(index, value);
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @param value The ipResolve to add.
   */
  private void addIpResolve(
      String value) {
    value.getClass();
  ensureIpResolveIsMutable();
    ipResolve_.add(value);
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @param values The ipResolve to add.
   */
  private void addAllIpResolve(
      Iterable<String> values) {
    ensureIpResolveIsMutable();
    AbstractMessageLite.addAll(
        values, ipResolve_);
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   */
  private void clearIpResolve() {
    ipResolve_ = emptyProtobufList();
  }
  /**
   * <code>repeated string ip_resolve = 8;</code>
   * @param value The bytes of the ipResolve to add.
   */
  private void addIpResolveBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureIpResolveIsMutable();
    ipResolve_.add(value.toStringUtf8());
  }

  public static final int COUNTER_TAG_HTML_FIELD_NUMBER = 9;
  private CounterDomHtml counterTagHtml_;
  /**
   * <code>.CheckDomain.Request.CounterDomHtml counter_tag_html = 9;</code>
   */
  public boolean hasCounterTagHtml() {
    return counterTagHtml_ != null;
  }
  /**
   * <code>.CheckDomain.Request.CounterDomHtml counter_tag_html = 9;</code>
   */
  public CounterDomHtml getCounterTagHtml() {
    return counterTagHtml_ == null ? CounterDomHtml.getDefaultInstance() : counterTagHtml_;
  }
  /**
   * <code>.CheckDomain.Request.CounterDomHtml counter_tag_html = 9;</code>
   */
  private void setCounterTagHtml(CounterDomHtml value) {
    value.getClass();
  counterTagHtml_ = value;
    
    }
  /**
   * <code>.CheckDomain.Request.CounterDomHtml counter_tag_html = 9;</code>
   */
  private void clearCounterTagHtml() {  counterTagHtml_ = null;
    
  }
  /**
   * <code>.CheckDomain.Request.CounterDomHtml counter_tag_html = 9;</code>
   */
  private void mergeCounterTagHtml(CounterDomHtml value) {
    value.getClass();
  if (counterTagHtml_ != null &&
        counterTagHtml_ != CounterDomHtml.getDefaultInstance()) {
      counterTagHtml_ =
        CounterDomHtml.newBuilder(counterTagHtml_).mergeFrom(value).buildPartial();
    } else {
      counterTagHtml_ = value;
    }
    
  }

  public static CheckDomain$Request parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckDomain$Request parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckDomain$Request parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckDomain$Request parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckDomain$Request parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CheckDomain$Request parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CheckDomain$Request parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckDomain$Request parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckDomain$Request parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckDomain$Request parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CheckDomain$Request parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CheckDomain$Request parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RequestBuilder newBuilder() {
    return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RequestBuilder newBuilder(CheckDomain$Request prototype) {
    return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CheckDomain.Request}
   */
  public static final class RequestBuilder extends
      GeneratedMessageLite.Builder<
        CheckDomain$Request, RequestBuilder> implements
      MessageLiteOrBuilder {
    // Construct using CheckDomain$Request.newBuilder()
    private RequestBuilder() {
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
        return new CheckDomain$Request();
      }
      case NEW_BUILDER: {
        return new RequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "domain_",
            "userAgent_",
            "length_",
            "sslHash_",
            "datetime_",
            "stc_",
            "headers_",
            FieldInfos.stringFieldInfo,
            "ipResolve_",
            "counterTagHtml_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0001\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u00072\b\u021a\t\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CheckDomain$Request> parser = PARSER;
        if (parser == null) {
          synchronized (CheckDomain$Request.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


  private static final CheckDomain$Request DEFAULT_INSTANCE;
  static {
    CheckDomain$Request defaultInstance = new CheckDomain$Request();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CheckDomain$Request.class, defaultInstance);
  }

  public static CheckDomain$Request getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CheckDomain$Request> PARSER;

  public static Parser<CheckDomain$Request> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf type {@code CheckDomain.Request.CounterDomHtml}
   */
  public static final class CounterDomHtml extends
      GeneratedMessageLite<
          CounterDomHtml, CounterDomHtml.CounterDomHtmlBuilder> implements
      MessageLiteOrBuilder {
    private CounterDomHtml() {
    }
    public static final int TOTAL_JS_FIELD_NUMBER = 1;
    private int totalJs_;
    /**
     * <code>int32 total_js = 1;</code>
     * @return The totalJs.
     */
    public int getTotalJs() {
      return totalJs_;
    }
    /**
     * <code>int32 total_js = 1;</code>
     * @param value The totalJs to set.
     */
    private void setTotalJs(int value) {
      
      totalJs_ = value;
    }
    /**
     * <code>int32 total_js = 1;</code>
     */
    private void clearTotalJs() {
      
      totalJs_ = 0;
    }

    public static final int TOTAL_LINK_FIELD_NUMBER = 2;
    private int totalLink_;
    /**
     * <code>int32 total_link = 2;</code>
     * @return The totalLink.
     */
    public int getTotalLink() {
      return totalLink_;
    }
    /**
     * <code>int32 total_link = 2;</code>
     * @param value The totalLink to set.
     */
    private void setTotalLink(int value) {
      
      totalLink_ = value;
    }
    /**
     * <code>int32 total_link = 2;</code>
     */
    private void clearTotalLink() {
      
      totalLink_ = 0;
    }

    public static final int TOTAL_FORMS_FIELD_NUMBER = 3;
    private int totalForms_;
    /**
     * <code>int32 total_forms = 3;</code>
     * @return The totalForms.
     */
    public int getTotalForms() {
      return totalForms_;
    }
    /**
     * <code>int32 total_forms = 3;</code>
     * @param value The totalForms to set.
     */
    private void setTotalForms(int value) {
      
      totalForms_ = value;
    }
    /**
     * <code>int32 total_forms = 3;</code>
     */
    private void clearTotalForms() {
      
      totalForms_ = 0;
    }

    public static final int TOTAL_INPUTS_FIELD_NUMBER = 4;
    private int totalInputs_;
    /**
     * <code>int32 total_inputs = 4;</code>
     * @return The totalInputs.
     */
    public int getTotalInputs() {
      return totalInputs_;
    }
    /**
     * <code>int32 total_inputs = 4;</code>
     * @param value The totalInputs to set.
     */
    private void setTotalInputs(int value) {
      
      totalInputs_ = value;
    }
    /**
     * <code>int32 total_inputs = 4;</code>
     */
    private void clearTotalInputs() {
      
      totalInputs_ = 0;
    }

    public static final int TOTAL_INPUTS_PASSWORD_FIELD_NUMBER = 5;
    private int totalInputsPassword_;
    /**
     * <code>int32 total_inputs_password = 5;</code>
     * @return The totalInputsPassword.
     */
    public int getTotalInputsPassword() {
      return totalInputsPassword_;
    }
    /**
     * <code>int32 total_inputs_password = 5;</code>
     * @param value The totalInputsPassword to set.
     */
    private void setTotalInputsPassword(int value) {
      
      totalInputsPassword_ = value;
    }
    /**
     * <code>int32 total_inputs_password = 5;</code>
     */
    private void clearTotalInputsPassword() {
      
      totalInputsPassword_ = 0;
    }

    public static CounterDomHtml parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CounterDomHtml parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CounterDomHtml parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CounterDomHtml parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CounterDomHtml parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CounterDomHtml parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CounterDomHtml parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CounterDomHtml parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CounterDomHtml parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CounterDomHtml parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CounterDomHtml parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CounterDomHtml parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CounterDomHtmlBuilder newBuilder() {
      return (CounterDomHtmlBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CounterDomHtmlBuilder newBuilder(CounterDomHtml prototype) {
      return (CounterDomHtmlBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CheckDomain.Request.CounterDomHtml}
     */
    public static final class CounterDomHtmlBuilder extends
        GeneratedMessageLite.Builder<
          CounterDomHtml, CounterDomHtmlBuilder> implements
        MessageLiteOrBuilder {
      // Construct using CheckDomain$Request.CounterDomHtml.newBuilder()
      private CounterDomHtmlBuilder() {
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
          return new CounterDomHtml();
        }
        case NEW_BUILDER: {
          return new CounterDomHtmlBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "totalJs_",
              "totalLink_",
              "totalForms_",
              "totalInputs_",
              "totalInputsPassword_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0004\u0003\u0004\u0004\u0004\u0005\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CounterDomHtml> parser = PARSER;
          if (parser == null) {
            synchronized (CounterDomHtml.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final CounterDomHtml DEFAULT_INSTANCE;
    static {
      CounterDomHtml defaultInstance = new CounterDomHtml();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        CounterDomHtml.class, defaultInstance);
    }

    public static CounterDomHtml getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CounterDomHtml> PARSER;

    public static Parser<CounterDomHtml> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // Default entry (string key, string value) of the headers map.
  private abstract static class FieldInfos {
    static final MapEntryLite<String, String> stringFieldInfo =
        MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");
  }

}
