/*
 * Accumulates field values for a DataMessage and turns them into one. Values arrive through
 * create's defaults, direct field writes, mergeFrom or parseFrom. buildPartial copies them into a
 * new message, and build also rejects an incomplete one. The builder's bitField0 records both
 * which singular fields are set and which repeated lists are private mutable copies, and
 * buildPartial remaps those bits to the message's own layout. Lists are shared with messages where
 * possible and copied only before an append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataBuilder extends MessageBuilder {

  public int height;

  public int depth;

  public int flags;

  /**
   * Builder bits 1 width, 2 height, 4 depth, 8 kind, 16 flags, 64 extra, 128 count, 2048 options
   * and 8192 policy mark set fields. Bits 32, 256, 512, 1024 and 4096 mark items, names, values,
   * entries and tags as mutable lists owned by this builder.
   */
  public int bitField0;

  public int width;

  public int count;

  public NodeMessage kind;

  public List items;

  public NodeMessage extra;

  public List names;

  public List values;

  public List entries;

  public OptionsMessage options;

  public List tags;

  public PolicyMessage policy;

  /**
   * Width and height start at 6 with their bits clear, so a message built straight away has width
   * and height 6 but reports neither as set.
   */
  public static DataBuilder create() {
    DataBuilder builder = new DataBuilder();
    builder.width = 6;
    builder.height = 6;
    NodeMessage node = builder.kind = NodeMessage.DEFAULT_INSTANCE;
    List list = Collections.EMPTY_LIST;
    builder.items = list;
    builder.extra = node;
    builder.names = list;
    builder.values = list;
    builder.entries = list;
    builder.options = OptionsMessage.DEFAULT_INSTANCE;
    builder.tags = list;
    builder.policy = PolicyMessage.DEFAULT_INSTANCE;
    return builder;
  }

  @Override
  public final BaseMessage build() {
    DataMessage message = buildPartial();
    if (message.isComplete()) {
      return message;
    }
    // Thrown when isComplete rejects the partial message. buildPartial has already run, so owned
    // lists are frozen either way.
    throw new UninitializedMessageError();
  }

  @Override
  public final Object clone() {
    DataBuilder builder = create();
    // buildPartial freezes this builder's owned lists, and the clone adopts those same frozen
    // lists. Whichever builder appends next copies first, so neither sees the other's additions.
    builder.mergeFrom(buildPartial());
    return builder;
  }

  @Override
  public final BaseBuilder parseFrom(CodedReader reader, ExtensionLookup extensions) throws MessageParseException {
    DataMessage partial = null;
    DataMessage parsed;
    try {
      try {
        parsed = new DataMessage(reader, extensions);
      } catch (MessageParseException e) {
        // A parse failure carries the message read so far. It is merged below before the exception
        // is rethrown, which keeps the fields read before the failure.
        partial = (DataMessage) e.partialMessage;
        throw e;
      }
    } catch (Throwable th) {
      if (partial != null) {
        mergeFrom(partial);
      }
      throw th;
    }
    mergeFrom(parsed);
    return this;
  }

  @Override
  public final BaseBuilder mergeMessage(ParsedMessage message) {
    mergeFrom((DataMessage) message);
    return this;
  }

  public final DataMessage buildPartial() {
    DataMessage message = new DataMessage(this);
    // Message bits differ from builder bits: builder 64, 128, 2048 and 8192 become message 32, 64,
    // 128 and 256, and the list ownership bits are dropped.
    int fromBits = this.bitField0;
    int toBits = (fromBits & 1) == 1 ? 1 : 0;
    message.width = this.width;
    if ((fromBits & 2) == 2) {
      toBits |= 2;
    }
    message.height = this.height;
    if ((fromBits & 4) == 4) {
      toBits |= 4;
    }
    message.depth = this.depth;
    if ((fromBits & 8) == 8) {
      toBits |= 8;
    }
    message.kind = this.kind;
    if ((fromBits & 16) == 16) {
      toBits |= 16;
    }
    message.flags = this.flags;
    // An owned list is wrapped unmodifiable and its ownership bit cleared, so the message keeps a
    // list this builder no longer appends to. The next mergeFrom copies it before adding.
    if ((fromBits & 32) == 32) {
      this.items = Collections.unmodifiableList(this.items);
      fromBits &= -33;
      this.bitField0 = fromBits;
    }
    message.items = this.items;
    if ((fromBits & 64) == 64) {
      toBits |= 32;
    }
    message.extra = this.extra;
    if ((fromBits & 128) == 128) {
      toBits |= 64;
    }
    message.count = this.count;
    if ((fromBits & 256) == 256) {
      this.names = Collections.unmodifiableList(this.names);
      fromBits &= -257;
      this.bitField0 = fromBits;
    }
    message.names = this.names;
    if ((fromBits & 512) == 512) {
      this.values = Collections.unmodifiableList(this.values);
      fromBits &= -513;
      this.bitField0 = fromBits;
    }
    message.values = this.values;
    if ((fromBits & 1024) == 1024) {
      this.entries = Collections.unmodifiableList(this.entries);
      fromBits &= -1025;
      this.bitField0 = fromBits;
    }
    message.entries = this.entries;
    if ((fromBits & 2048) == 2048) {
      toBits |= 128;
    }
    message.options = this.options;
    if ((fromBits & 4096) == 4096) {
      this.tags = Collections.unmodifiableList(this.tags);
      fromBits &= -4097;
      this.bitField0 = fromBits;
    }
    message.tags = this.tags;
    if ((fromBits & 8192) == 8192) {
      toBits |= 256;
    }
    message.policy = this.policy;
    message.bitField0 = toBits;
    return message;
  }

  public final void mergeFrom(DataMessage message) {
    // Merging the default instance does nothing, including its extensions and extra data.
    if (message == DataMessage.DEFAULT_INSTANCE) {
      return;
    }
    int otherBits = message.bitField0;
    if ((otherBits & 1) == 1) {
      int value = message.width;
      this.bitField0 |= 1;
      this.width = value;
    }
    if ((otherBits & 2) == 2) {
      int value = message.height;
      this.bitField0 |= 2;
      this.height = value;
    }
    if ((otherBits & 4) == 4) {
      int value = message.depth;
      this.bitField0 |= 4;
      this.depth = value;
    }
    if ((otherBits & 8) == 8) {
      NodeMessage node = message.kind;
      NodeMessage node2 = this.kind;
      int bits = this.bitField0;
      // A set, non-default nested message is merged field by field through its own builder;
      // otherwise the incoming one replaces it.
      if ((bits & 8) == 8 && node2 != NodeMessage.DEFAULT_INSTANCE) {
        NodeMessageBuilder builder = NodeMessage.newBuilderFrom(node2);
        builder.mergeFrom(node);
        this.kind = builder.buildPartial();
      } else {
        this.kind = node;
      }
      this.bitField0 = bits | 8;
    }
    int currentBits = message.bitField0;
    if ((currentBits & 16) == 16) {
      int value = message.flags;
      this.bitField0 |= 16;
      this.flags = value;
    }
    // An empty incoming list changes nothing. If this list is empty, the incoming list is adopted
    // as-is and marked not owned. Otherwise this list is copied once into an ArrayList and the
    // items are appended, duplicates kept: [a] merged with [a, b] gives [a, a, b].
    if (!message.items.isEmpty()) {
      if (this.items.isEmpty()) {
        this.items = message.items;
        this.bitField0 &= -33;
      } else {
        if ((this.bitField0 & 32) != 32) {
          this.items = new ArrayList(this.items);
          this.bitField0 |= 32;
        }
        this.items.addAll(message.items);
      }
    }
    if ((message.bitField0 & 32) == 32) {
      NodeMessage node3 = message.extra;
      NodeMessage node4 = this.extra;
      int bits = this.bitField0;
      if ((bits & 64) == 64 && node4 != NodeMessage.DEFAULT_INSTANCE) {
        NodeMessageBuilder builder2 = NodeMessage.newBuilderFrom(node4);
        builder2.mergeFrom(node3);
        this.extra = builder2.buildPartial();
      } else {
        this.extra = node3;
      }
      this.bitField0 = bits | 64;
    }
    if ((message.bitField0 & 64) == 64) {
      int value = message.count;
      this.bitField0 |= 128;
      this.count = value;
    }
    if (!message.names.isEmpty()) {
      if (this.names.isEmpty()) {
        this.names = message.names;
        this.bitField0 &= -257;
      } else {
        if ((this.bitField0 & 256) != 256) {
          this.names = new ArrayList(this.names);
          this.bitField0 |= 256;
        }
        this.names.addAll(message.names);
      }
    }
    if (!message.values.isEmpty()) {
      if (this.values.isEmpty()) {
        this.values = message.values;
        this.bitField0 &= -513;
      } else {
        if ((this.bitField0 & 512) != 512) {
          this.values = new ArrayList(this.values);
          this.bitField0 |= 512;
        }
        this.values.addAll(message.values);
      }
    }
    if (!message.entries.isEmpty()) {
      if (this.entries.isEmpty()) {
        this.entries = message.entries;
        this.bitField0 &= -1025;
      } else {
        if ((this.bitField0 & 1024) != 1024) {
          this.entries = new ArrayList(this.entries);
          this.bitField0 |= 1024;
        }
        this.entries.addAll(message.entries);
      }
    }
    if ((message.bitField0 & 128) == 128) {
      OptionsMessage symbol = message.options;
      OptionsMessage symbol2 = this.options;
      int bits = this.bitField0;
      if ((bits & 2048) == 2048 && symbol2 != OptionsMessage.DEFAULT_INSTANCE) {
        OptionsMessageBuilder optionsBuilder = OptionsMessage.newBuilderFrom(symbol2);
        optionsBuilder.mergeFrom(symbol);
        this.options = optionsBuilder.buildPartial();
      } else {
        this.options = symbol;
      }
      this.bitField0 = bits | 2048;
    }
    if (!message.tags.isEmpty()) {
      if (this.tags.isEmpty()) {
        this.tags = message.tags;
        this.bitField0 &= -4097;
      } else {
        if ((this.bitField0 & 4096) != 4096) {
          this.tags = new ArrayList(this.tags);
          this.bitField0 |= 4096;
        }
        this.tags.addAll(message.tags);
      }
    }
    if ((message.bitField0 & 256) == 256) {
      PolicyMessage policy = message.policy;
      PolicyMessage policy2 = this.policy;
      int bits = this.bitField0;
      if ((bits & 8192) == 8192 && policy2 != PolicyMessage.DEFAULT_INSTANCE) {
        PolicyMessageBuilder policyBuilder = new PolicyMessageBuilder((byte) 0);
        // The fresh policy builder starts with an empty item list, then takes the current policy
        // and the incoming one in that order.
        policyBuilder.items = Collections.EMPTY_LIST;
        policyBuilder.mergeFrom(policy2);
        policyBuilder.mergeFrom(policy);
        this.policy = policyBuilder.buildPartial();
      } else {
        this.policy = policy;
      }
      this.bitField0 = bits | 8192;
    }
    mergeExtras(message);
    // Extra data from the message is appended after this builder's own.
    this.extraData = this.extraData.concat(message.extraData);
  }
}
