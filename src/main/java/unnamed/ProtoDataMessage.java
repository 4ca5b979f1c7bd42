/*
 * Lite protobuf message with an app id, a type, a token and a session id. Its shared default
 * instance is registered when the class loads and answers dynamicMethod lookups.
 */
package unnamed;

/**
 * Protobuf lite message with three string fields and one enum-like int field.
 */
public final class ProtoDataMessage extends LiteMessage implements
    MessageLiteOrBuilder{
  private int bitField0;
  private String appId_ = "";
  private int type_;
  private String token_ = "";
  private String sessionId_ = "";
  private static final ProtoDataMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoDataMessage();
    LiteMessage.registerDefaultInstance(ProtoDataMessage.class, DEFAULT_INSTANCE);
  }

  public static ProtoDataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int dynamicMethod, LiteMessage argument) {
    // Requests are numbered from 1: 1 gives byte 1, 3 the message info, 4 a new message, 5 a
    // builder and 6 the default instance, while 2 or any other number gives null.
    int method = dynamicMethod - 1;
    switch(method) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] infoFields = new Object[]{"", "", ProtoSyntax.VERIFIER, "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFields);
      case 3:
        return new ProtoDataMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public String getAppId() {
    return this.appId_;
  }

  public String getSessionId() {
    return this.sessionId_;
  }

  public String getToken() {
    return this.token_;
  }

  public int getKindCode() {
    int type = this.type_;
    int kind;
    if (type != 0) {
      if (type != 1) {
        if (type != 2) {
          kind = 0;
        } else {
          kind = 3;
        }
      } else {
        kind = 2;
      }
    } else {
      kind = 1;
    }

    // Unknown type values fall to 0 and then to 1, so type 0 and type 5 both give 1, while type 1
    // gives 2 and type 2 gives 3.
    return kind == 0 ? 1 : kind;
  }
}
