/*
 * Holds one reply record as a Thrift struct of fourteen numbered fields: three text fields, ten
 * 32-bit integers and one binary blob called keypool, each with a getter, setter and presence
 * check. Text and binary fields count as unset when null; the integers cannot be null, so their
 * presence lives in the shared short __isset_bitfield, one bit per field. read and write pick a
 * serializer from the static schemes map by the protocol's scheme class. The standard scheme
 * writes id-tagged fields and skips unknown ones, while the tuple scheme writes a 14-bit presence
 * mask followed by the present values in id order. Java serialization goes through the compact
 * protocol over the object stream, so it uses the same standard-scheme path.
 */
package com.norrira.protocol.gm.model;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 获取设备信息应答
 */
public class GetInfoResult implements TBase<GetInfoResult, GetInfoResult._Fields>, java.io.Serializable, Cloneable, Comparable<GetInfoResult> {
  /**
   * Struct name that the standard scheme hands to writeStructBegin; the tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("GetInfoResult");

  /**
   * Each descriptor ties a wire name, a Thrift type and a numeric id; the ids here must match
   * findByThriftId and the case labels in the standard scheme's read switch, because readers
   * locate fields by id and never by name.
   */
  private static final TField ISSUER_NAME_FIELD_DESC = new TField("issuer_name", TType.STRING, (short)1);
  private static final TField DEVICE_NAME_FIELD_DESC = new TField("device_name", TType.STRING, (short)2);
  private static final TField DEVICE_SERIAL_FIELD_DESC = new TField("device_serial", TType.STRING, (short)3);
  /**
   * The ten int fields from here to id 13 are all I32 on the wire, so a reader that sees any other
   * type for these ids skips the value instead of assigning it.
   */
  private static final TField DEVICE_VERSION_FIELD_DESC = new TField("device_version", TType.I32, (short)4);
  private static final TField STANDARD_VERSION_FIELD_DESC = new TField("standard_version", TType.I32, (short)5);
  private static final TField ASYMALG_ABILITY_FIELD_DESC = new TField("asymalg_ability", TType.I32, (short)6);
  private static final TField ASYMALG_ABILITY_SIZE_FIELD_DESC = new TField("asymalg_ability_size", TType.I32, (short)7);
  private static final TField SYMALG_ABILITY_FIELD_DESC = new TField("symalg_ability", TType.I32, (short)8);
  private static final TField HASHALG_ABILITY_FIELD_DESC = new TField("hashalg_ability", TType.I32, (short)9);
  private static final TField BUFFER_SIZE_FIELD_DESC = new TField("buffer_size", TType.I32, (short)10);
  private static final TField N_STATE_FIELD_DESC = new TField("nState", TType.I32, (short)11);
  private static final TField N_TYPE_FIELD_DESC = new TField("nType", TType.I32, (short)12);
  private static final TField RESULT_FIELD_DESC = new TField("result", TType.I32, (short)13);
  /**
   * keypool is declared STRING on the wire, which is how Thrift carries binary; the metadata entry
   * for it adds the binary flag to tell it apart from text.
   */
  private static final TField KEYPOOL_FIELD_DESC = new TField("keypool", TType.STRING, (short)14);

  /**
   * Maps the scheme class a protocol reports to the factory for this struct's serializer; read and
   * write look their serializer up here on every call, so only the two classes registered below
   * can be served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetInfoResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetInfoResultTupleSchemeFactory());
  }

  /**
   * For the three strings, the binary keypool and nothing else, null itself means unset; none of
   * them has a bit in __isset_bitfield.
   */
  public String issuer_name; // 发行者名称
  public String device_name; // 设备名称
  public String device_serial; // 设备硬件序列号
  /**
   * Primitive ints cannot be null, so each int field from here on has its own isset bit; its value
   * can be nonzero while its bit is clear, and the reverse.
   */
  public int device_version; // 硬件版本号
  public int standard_version; // 密码卡标准版本号
  public int asymalg_ability; // 非对称算法能力
  public int asymalg_ability_size; // 非对称算法能力长度
  public int symalg_ability; // 对称算法能力
  public int hashalg_ability; // Hash算法能力
  public int buffer_size; // 内部最大数据缓冲区大小
  /**
   * These three ints work like the others and own bits 7, 8 and 9 of __isset_bitfield.
   */
  public int nState;
  public int nType;
  public int result;
  /**
   * Stored as a ByteBuffer; setters route incoming data through a copy step, and getKeypool may
   * replace this reference with a resized buffer when it is read.
   */
  public ByteBuffer keypool; // 资源池,二进制格式的结构体

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name; findByName looks up these name strings,
     * so renaming one breaks lookups by the old name.
     */
    ISSUER_NAME((short)1, "issuer_name"),
    DEVICE_NAME((short)2, "device_name"),
    DEVICE_SERIAL((short)3, "device_serial"),
    DEVICE_VERSION((short)4, "device_version"),
    STANDARD_VERSION((short)5, "standard_version"),
    ASYMALG_ABILITY((short)6, "asymalg_ability"),
    ASYMALG_ABILITY_SIZE((short)7, "asymalg_ability_size"),
    SYMALG_ABILITY((short)8, "symalg_ability"),
    HASHALG_ABILITY((short)9, "hashalg_ability"),
    BUFFER_SIZE((short)10, "buffer_size"),
    N_STATE((short)11, "nState"),
    N_TYPE((short)12, "nType"),
    RESULT((short)13, "result"),
    KEYPOOL((short)14, "keypool");

    /**
     * Filled once from every constant when the enum class loads, so findByName never has to scan
     * the constants.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so each name ends up in byName; two constants with
      // the same name would leave only the later one.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Returns null for any id outside 1 to 14, for example 15 or 0, which lets callers treat
      // such fields as unknown instead of failing.
      switch(fieldId) {
        case 1: // ISSUER_NAME
          return ISSUER_NAME;
        case 2: // DEVICE_NAME
          return DEVICE_NAME;
        case 3: // DEVICE_SERIAL
          return DEVICE_SERIAL;
        case 4: // DEVICE_VERSION
          return DEVICE_VERSION;
        case 5: // STANDARD_VERSION
          return STANDARD_VERSION;
        case 6: // ASYMALG_ABILITY
          return ASYMALG_ABILITY;
        case 7: // ASYMALG_ABILITY_SIZE
          return ASYMALG_ABILITY_SIZE;
        case 8: // SYMALG_ABILITY
          return SYMALG_ABILITY;
        case 9: // HASHALG_ABILITY
          return HASHALG_ABILITY;
        case 10: // BUFFER_SIZE
          return BUFFER_SIZE;
        case 11: // N_STATE
          return N_STATE;
        case 12: // N_TYPE
          return N_TYPE;
        case 13: // RESULT
          return RESULT;
        case 14: // KEYPOOL
          return KEYPOOL;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 99 raises
      // IllegalArgumentException naming that id instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Fixed per constant; getThriftFieldId must return the same id the descriptors above use for
     * the field.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DEVICE_VERSION_ISSET_ID = 0;
  /**
   * Each constant is a bit index into __isset_bitfield; the ten int fields take bits 0 through 9
   * of the 16-bit short, leaving six spare bits.
   */
  private static final int __STANDARD_VERSION_ISSET_ID = 1;
  private static final int __ASYMALG_ABILITY_ISSET_ID = 2;
  private static final int __ASYMALG_ABILITY_SIZE_ISSET_ID = 3;
  private static final int __SYMALG_ABILITY_ISSET_ID = 4;
  private static final int __HASHALG_ABILITY_ISSET_ID = 5;
  private static final int __BUFFER_SIZE_ISSET_ID = 6;
  private static final int __NSTATE_ISSET_ID = 7;
  private static final int __NTYPE_ISSET_ID = 8;
  private static final int __RESULT_ISSET_ID = 9;
  /**
   * Presence bits for the ten int fields. Example: with only device_version (bit 0) and result
   * (bit 9) set it holds 1 + 512 = 513.
   */
  private short __isset_bitfield = 0;
  /**
   * Per-field type metadata keyed by _Fields, published read-only so generic Thrift tooling can
   * inspect this struct.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in the declaration order of _Fields, which is also ascending id
    // order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ISSUER_NAME, new FieldMetaData("issuer_name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEVICE_NAME, new FieldMetaData("device_name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEVICE_SERIAL, new FieldMetaData("device_serial", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEVICE_VERSION, new FieldMetaData("device_version", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STANDARD_VERSION, new FieldMetaData("standard_version", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ASYMALG_ABILITY, new FieldMetaData("asymalg_ability", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ASYMALG_ABILITY_SIZE, new FieldMetaData("asymalg_ability_size", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SYMALG_ABILITY, new FieldMetaData("symalg_ability", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HASHALG_ABILITY, new FieldMetaData("hashalg_ability", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BUFFER_SIZE, new FieldMetaData("buffer_size", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.N_STATE, new FieldMetaData("nState", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.N_TYPE, new FieldMetaData("nType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RESULT, new FieldMetaData("result", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    // The true argument flags keypool as binary instead of text, even though both use
    // TType.STRING.
    tmpMap.put(_Fields.KEYPOOL, new FieldMetaData("keypool", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING , true)));
    // Wrapped unmodifiable before publishing so callers cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in FieldMetaData's global registry, where lookups by
    // class can find it.
    FieldMetaData.addStructMetaDataMap(GetInfoResult.class, metaDataMap);
  }

  /**
   * Leaves every reference field null and __isset_bitfield at 0, so a new instance reports every
   * field as unset.
   */
  public GetInfoResult() {
  }

  public GetInfoResult(
    String issuer_name,
    String device_name,
    String device_serial,
    int device_version,
    int standard_version,
    int asymalg_ability,
    int asymalg_ability_size,
    int symalg_ability,
    int hashalg_ability,
    int buffer_size,
    int nState,
    int nType,
    int result,
    ByteBuffer keypool)
  {
    // Runs the empty constructor first; the field initialisers have already cleared the bitfield
    // by then.
    this();
    this.issuer_name = issuer_name;
    this.device_name = device_name;
    this.device_serial = device_serial;
    this.device_version = device_version;
    // Every int parameter has its bit set right after its assignment, so after this constructor
    // all ten bits are on and __isset_bitfield is 1023, even where the value passed was 0.
    setDevice_versionIsSet(true);
    this.standard_version = standard_version;
    setStandard_versionIsSet(true);
    this.asymalg_ability = asymalg_ability;
    setAsymalg_abilityIsSet(true);
    this.asymalg_ability_size = asymalg_ability_size;
    setAsymalg_ability_sizeIsSet(true);
    this.symalg_ability = symalg_ability;
    setSymalg_abilityIsSet(true);
    this.hashalg_ability = hashalg_ability;
    setHashalg_abilityIsSet(true);
    this.buffer_size = buffer_size;
    setBuffer_sizeIsSet(true);
    this.nState = nState;
    setNStateIsSet(true);
    this.nType = nType;
    setNTypeIsSet(true);
    this.result = result;
    setResultIsSet(true);
    // keypool goes through the same TBaseHelper.copyBinary step as setKeypool(ByteBuffer), so both
    // entry points store it the same way.
    this.keypool = TBaseHelper.copyBinary(keypool);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetInfoResult(GetInfoResult other) {
    // Copies the whole bitfield first, so each int field in the copy keeps the set or unset state
    // of the original regardless of its value.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable in Java, so sharing the same reference gives the copy an independent
    // value without duplicating text.
    if (other.isSetIssuer_name()) {
      this.issuer_name = other.issuer_name;
    }
    if (other.isSetDevice_name()) {
      this.device_name = other.device_name;
    }
    if (other.isSetDevice_serial()) {
      this.device_serial = other.device_serial;
    }
    // Int values are copied whether or not their bit is set; the bitfield copied above decides
    // what counts as set.
    this.device_version = other.device_version;
    this.standard_version = other.standard_version;
    this.asymalg_ability = other.asymalg_ability;
    this.asymalg_ability_size = other.asymalg_ability_size;
    this.symalg_ability = other.symalg_ability;
    this.hashalg_ability = other.hashalg_ability;
    this.buffer_size = other.buffer_size;
    this.nState = other.nState;
    this.nType = other.nType;
    this.result = other.result;
    // Only a non-null keypool is passed to copyBinary; a null one leaves the copy's keypool null,
    // meaning unset.
    if (other.isSetKeypool()) {
      this.keypool = TBaseHelper.copyBinary(other.keypool);
    }
  }

  /**
   * Delegates to the copy constructor, so deepCopy and new GetInfoResult(other) always produce the
   * same result.
   */
  public GetInfoResult deepCopy() {
    return new GetInfoResult(this);
  }

  @Override
  public void clear() {
    // Nulls the references and, for each int, clears its bit and zeroes its value, so getters
    // after clear return null or 0 and every isSet check returns false.
    this.issuer_name = null;
    this.device_name = null;
    this.device_serial = null;
    setDevice_versionIsSet(false);
    this.device_version = 0;
    setStandard_versionIsSet(false);
    this.standard_version = 0;
    setAsymalg_abilityIsSet(false);
    this.asymalg_ability = 0;
    setAsymalg_ability_sizeIsSet(false);
    this.asymalg_ability_size = 0;
    setSymalg_abilityIsSet(false);
    this.symalg_ability = 0;
    setHashalg_abilityIsSet(false);
    this.hashalg_ability = 0;
    setBuffer_sizeIsSet(false);
    this.buffer_size = 0;
    setNStateIsSet(false);
    this.nState = 0;
    setNTypeIsSet(false);
    this.nType = 0;
    setResultIsSet(false);
    this.result = 0;
    this.keypool = null;
  }


  public String getIssuer_name() {
    return this.issuer_name;
  }

  /** 发行者名称 */
  public GetInfoResult setIssuer_name(String issuer_name) {
    this.issuer_name = issuer_name;
    return this;
  }

  public void unsetIssuer_name() {
    this.issuer_name = null;
  }

  /** Returns true if field issuer_name is set (has been assigned a value) and false otherwise */
  public boolean isSetIssuer_name() {
    // Presence for a String field is simply non-null; an empty string still counts as set.
    return this.issuer_name != null;
  }

  /**
   * Passing true does nothing, because only a non-null value can make a String field set; passing
   * false nulls the value.
   */
  public void setIssuer_nameIsSet(boolean value) {
    if (!value) {
      this.issuer_name = null;
    }
  }

  public String getDevice_name() {
    return this.device_name;
  }

  /** 设备名称 */
  public GetInfoResult setDevice_name(String device_name) {
    this.device_name = device_name;
    return this;
  }

  public void unsetDevice_name() {
    this.device_name = null;
  }

  /** Returns true if field device_name is set (has been assigned a value) and false otherwise */
  public boolean isSetDevice_name() {
    return this.device_name != null;
  }

  public void setDevice_nameIsSet(boolean value) {
    if (!value) {
      this.device_name = null;
    }
  }

  public String getDevice_serial() {
    return this.device_serial;
  }

  /** 设备硬件序列号 */
  public GetInfoResult setDevice_serial(String device_serial) {
    this.device_serial = device_serial;
    return this;
  }

  public void unsetDevice_serial() {
    this.device_serial = null;
  }

  /** Returns true if field device_serial is set (has been assigned a value) and false otherwise */
  public boolean isSetDevice_serial() {
    return this.device_serial != null;
  }

  public void setDevice_serialIsSet(boolean value) {
    if (!value) {
      this.device_serial = null;
    }
  }

  public int getDevice_version() {
    return this.device_version;
  }

  /** 硬件版本号 */
  public GetInfoResult setDevice_version(int device_version) {
    // Assigns the value and sets bit 0 together, so after this call isSetDevice_version returns
    // true even when the value is 0.
    this.device_version = device_version;
    setDevice_versionIsSet(true);
    return this;
  }

  public void unsetDevice_version() {
    // Clears only the bit and leaves the value in place: after setDevice_version(7) then
    // unsetDevice_version(), getDevice_version still returns 7 while isSetDevice_version returns
    // false.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEVICE_VERSION_ISSET_ID);
  }

  /** Returns true if field device_version is set (has been assigned a value) and false otherwise */
  public boolean isSetDevice_version() {
    // Tests bit 0 of __isset_bitfield; the other int fields below follow this same pattern with
    // their own bit indexes.
    return EncodingUtils.testBit(__isset_bitfield, __DEVICE_VERSION_ISSET_ID);
  }

  public void setDevice_versionIsSet(boolean value) {
    // Sets or clears bit 0 without touching the stored value; the readers call this right after
    // assigning a decoded value.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEVICE_VERSION_ISSET_ID, value);
  }

  public int getStandard_version() {
    return this.standard_version;
  }

  /** 密码卡标准版本号 */
  public GetInfoResult setStandard_version(int standard_version) {
    // Same pattern as setDevice_version, here on bit 1.
    this.standard_version = standard_version;
    setStandard_versionIsSet(true);
    return this;
  }

  public void unsetStandard_version() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STANDARD_VERSION_ISSET_ID);
  }

  /** Returns true if field standard_version is set (has been assigned a value) and false otherwise */
  public boolean isSetStandard_version() {
    return EncodingUtils.testBit(__isset_bitfield, __STANDARD_VERSION_ISSET_ID);
  }

  public void setStandard_versionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STANDARD_VERSION_ISSET_ID, value);
  }

  public int getAsymalg_ability() {
    return this.asymalg_ability;
  }

  /** 非对称算法能力 */
  public GetInfoResult setAsymalg_ability(int asymalg_ability) {
    this.asymalg_ability = asymalg_ability;
    setAsymalg_abilityIsSet(true);
    return this;
  }

  public void unsetAsymalg_ability() {
    // Clears bit 2 only; the stored value stays readable through the getter.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ASYMALG_ABILITY_ISSET_ID);
  }

  /** Returns true if field asymalg_ability is set (has been assigned a value) and false otherwise */
  public boolean isSetAsymalg_ability() {
    return EncodingUtils.testBit(__isset_bitfield, __ASYMALG_ABILITY_ISSET_ID);
  }

  public void setAsymalg_abilityIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ASYMALG_ABILITY_ISSET_ID, value);
  }

  public int getAsymalg_ability_size() {
    return this.asymalg_ability_size;
  }

  /** 非对称算法能力长度 */
  public GetInfoResult setAsymalg_ability_size(int asymalg_ability_size) {
    // asymalg_ability_size is a separate field with its own bit 3; setting it changes neither
    // asymalg_ability nor its bit.
    this.asymalg_ability_size = asymalg_ability_size;
    setAsymalg_ability_sizeIsSet(true);
    return this;
  }

  public void unsetAsymalg_ability_size() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ASYMALG_ABILITY_SIZE_ISSET_ID);
  }

  /** Returns true if field asymalg_ability_size is set (has been assigned a value) and false otherwise */
  public boolean isSetAsymalg_ability_size() {
    return EncodingUtils.testBit(__isset_bitfield, __ASYMALG_ABILITY_SIZE_ISSET_ID);
  }

  public void setAsymalg_ability_sizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ASYMALG_ABILITY_SIZE_ISSET_ID, value);
  }

  public int getSymalg_ability() {
    return this.symalg_ability;
  }

  /** 对称算法能力 */
  public GetInfoResult setSymalg_ability(int symalg_ability) {
    this.symalg_ability = symalg_ability;
    setSymalg_abilityIsSet(true);
    return this;
  }

  public void unsetSymalg_ability() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SYMALG_ABILITY_ISSET_ID);
  }

  /** Returns true if field symalg_ability is set (has been assigned a value) and false otherwise */
  public boolean isSetSymalg_ability() {
    return EncodingUtils.testBit(__isset_bitfield, __SYMALG_ABILITY_ISSET_ID);
  }

  public void setSymalg_abilityIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SYMALG_ABILITY_ISSET_ID, value);
  }

  public int getHashalg_ability() {
    return this.hashalg_ability;
  }

  /** Hash算法能力 */
  public GetInfoResult setHashalg_ability(int hashalg_ability) {
    this.hashalg_ability = hashalg_ability;
    setHashalg_abilityIsSet(true);
    return this;
  }

  public void unsetHashalg_ability() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HASHALG_ABILITY_ISSET_ID);
  }

  /** Returns true if field hashalg_ability is set (has been assigned a value) and false otherwise */
  public boolean isSetHashalg_ability() {
    return EncodingUtils.testBit(__isset_bitfield, __HASHALG_ABILITY_ISSET_ID);
  }

  public void setHashalg_abilityIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HASHALG_ABILITY_ISSET_ID, value);
  }

  public int getBuffer_size() {
    return this.buffer_size;
  }

  /** 内部最大数据缓冲区大小 */
  public GetInfoResult setBuffer_size(int buffer_size) {
    // Sets bit 6; this field is written and read like every other int field and has no range
    // checks.
    this.buffer_size = buffer_size;
    setBuffer_sizeIsSet(true);
    return this;
  }

  public void unsetBuffer_size() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BUFFER_SIZE_ISSET_ID);
  }

  /** Returns true if field buffer_size is set (has been assigned a value) and false otherwise */
  public boolean isSetBuffer_size() {
    return EncodingUtils.testBit(__isset_bitfield, __BUFFER_SIZE_ISSET_ID);
  }

  public void setBuffer_sizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BUFFER_SIZE_ISSET_ID, value);
  }

  public int getNState() {
    return this.nState;
  }

  public GetInfoResult setNState(int nState) {
    // Assigns nState and sets bit 7; no check limits which ints are accepted.
    this.nState = nState;
    setNStateIsSet(true);
    return this;
  }

  public void unsetNState() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NSTATE_ISSET_ID);
  }

  /** Returns true if field nState is set (has been assigned a value) and false otherwise */
  public boolean isSetNState() {
    return EncodingUtils.testBit(__isset_bitfield, __NSTATE_ISSET_ID);
  }

  public void setNStateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NSTATE_ISSET_ID, value);
  }

  public int getNType() {
    return this.nType;
  }

  public GetInfoResult setNType(int nType) {
    this.nType = nType;
    setNTypeIsSet(true);
    return this;
  }

  public void unsetNType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NTYPE_ISSET_ID);
  }

  /** Returns true if field nType is set (has been assigned a value) and false otherwise */
  public boolean isSetNType() {
    return EncodingUtils.testBit(__isset_bitfield, __NTYPE_ISSET_ID);
  }

  public void setNTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NTYPE_ISSET_ID, value);
  }

  public int getResult() {
    return this.result;
  }

  public GetInfoResult setResult(int result) {
    // Assigns result and sets bit 9, the highest bit in use.
    this.result = result;
    setResultIsSet(true);
    return this;
  }

  public void unsetResult() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RESULT_ISSET_ID);
  }

  /** Returns true if field result is set (has been assigned a value) and false otherwise */
  public boolean isSetResult() {
    return EncodingUtils.testBit(__isset_bitfield, __RESULT_ISSET_ID);
  }

  public void setResultIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RESULT_ISSET_ID, value);
  }

  /**
   * First stores a right-sized version of the buffer through setKeypool, then returns that
   * buffer's backing array via ByteBuffer.array, so writes into the returned array change the
   * stored keypool bytes; a null keypool returns null.
   */
  public byte[] getKeypool() {
    setKeypool(TBaseHelper.rightSize(keypool));
    return keypool == null ? null : keypool.array();
  }

  /**
   * Hands back the buffer produced by TBaseHelper.copyBinary from the stored field, unlike
   * getKeypool, which returns the stored buffer's array itself.
   */
  public ByteBuffer bufferForKeypool() {
    return TBaseHelper.copyBinary(keypool);
  }

  /** 资源池,二进制格式的结构体 */
  public GetInfoResult setKeypool(byte[] keypool) {
    // Arrays.copyOf duplicates the caller's array before wrapping it, so later edits to that array
    // do not reach this struct; null unsets the field.
    this.keypool = keypool == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(keypool, keypool.length));
    return this;
  }

  public GetInfoResult setKeypool(ByteBuffer keypool) {
    // Goes through TBaseHelper.copyBinary, the same step the full constructor and the copy
    // constructor use.
    this.keypool = TBaseHelper.copyBinary(keypool);
    return this;
  }

  public void unsetKeypool() {
    this.keypool = null;
  }

  /** Returns true if field keypool is set (has been assigned a value) and false otherwise */
  public boolean isSetKeypool() {
    return this.keypool != null;
  }

  /**
   * Only false has an effect, nulling keypool; readers call this with true after assigning, which
   * leaves the value as decoded.
   */
  public void setKeypoolIsSet(boolean value) {
    if (!value) {
      this.keypool = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
   * type, so an int field needs an Integer and another type raises ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ISSUER_NAME:
      if (value == null) {
        unsetIssuer_name();
      } else {
        setIssuer_name((String)value);
      }
      break;

    case DEVICE_NAME:
      if (value == null) {
        unsetDevice_name();
      } else {
        setDevice_name((String)value);
      }
      break;

    case DEVICE_SERIAL:
      if (value == null) {
        unsetDevice_serial();
      } else {
        setDevice_serial((String)value);
      }
      break;

    case DEVICE_VERSION:
      if (value == null) {
        unsetDevice_version();
      } else {
        // The Integer is unboxed into the int setter, which also sets the matching isset bit.
        setDevice_version((Integer)value);
      }
      break;

    case STANDARD_VERSION:
      if (value == null) {
        unsetStandard_version();
      } else {
        setStandard_version((Integer)value);
      }
      break;

    case ASYMALG_ABILITY:
      if (value == null) {
        unsetAsymalg_ability();
      } else {
        setAsymalg_ability((Integer)value);
      }
      break;

    case ASYMALG_ABILITY_SIZE:
      if (value == null) {
        unsetAsymalg_ability_size();
      } else {
        setAsymalg_ability_size((Integer)value);
      }
      break;

    case SYMALG_ABILITY:
      if (value == null) {
        unsetSymalg_ability();
      } else {
        setSymalg_ability((Integer)value);
      }
      break;

    case HASHALG_ABILITY:
      if (value == null) {
        unsetHashalg_ability();
      } else {
        setHashalg_ability((Integer)value);
      }
      break;

    case BUFFER_SIZE:
      if (value == null) {
        unsetBuffer_size();
      } else {
        setBuffer_size((Integer)value);
      }
      break;

    case N_STATE:
      if (value == null) {
        unsetNState();
      } else {
        setNState((Integer)value);
      }
      break;

    case N_TYPE:
      if (value == null) {
        unsetNType();
      } else {
        setNType((Integer)value);
      }
      break;

    case RESULT:
      if (value == null) {
        unsetResult();
      } else {
        setResult((Integer)value);
      }
      break;

    // KEYPOOL takes a ByteBuffer here while getFieldValue returns byte[] for it, so a value read
    // through getFieldValue must be wrapped with ByteBuffer.wrap before being passed back in.
    case KEYPOOL:
      if (value == null) {
        unsetKeypool();
      } else {
        setKeypool((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by _Fields; int values come back boxed as Integer and are returned even
   * when their bit is clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ISSUER_NAME:
      return getIssuer_name();

    case DEVICE_NAME:
      return getDevice_name();

    case DEVICE_SERIAL:
      return getDevice_serial();

    case DEVICE_VERSION:
      return getDevice_version();

    case STANDARD_VERSION:
      return getStandard_version();

    case ASYMALG_ABILITY:
      return getAsymalg_ability();

    case ASYMALG_ABILITY_SIZE:
      return getAsymalg_ability_size();

    case SYMALG_ABILITY:
      return getSymalg_ability();

    case HASHALG_ABILITY:
      return getHashalg_ability();

    case BUFFER_SIZE:
      return getBuffer_size();

    case N_STATE:
      return getNState();

    case N_TYPE:
      return getNType();

    case RESULT:
      return getResult();

    case KEYPOOL:
      return getKeypool();

    }
    // Reached only if a _Fields constant has no case above; a null field throws
    // NullPointerException at the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, since switching on a null enum would otherwise throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ISSUER_NAME:
      return isSetIssuer_name();
    case DEVICE_NAME:
      return isSetDevice_name();
    case DEVICE_SERIAL:
      return isSetDevice_serial();
    case DEVICE_VERSION:
      return isSetDevice_version();
    case STANDARD_VERSION:
      return isSetStandard_version();
    case ASYMALG_ABILITY:
      return isSetAsymalg_ability();
    case ASYMALG_ABILITY_SIZE:
      return isSetAsymalg_ability_size();
    case SYMALG_ABILITY:
      return isSetSymalg_ability();
    case HASHALG_ABILITY:
      return isSetHashalg_ability();
    case BUFFER_SIZE:
      return isSetBuffer_size();
    case N_STATE:
      return isSetNState();
    case N_TYPE:
      return isSetNType();
    case RESULT:
      return isSetResult();
    case KEYPOOL:
      return isSetKeypool();
    }
    // Reached only if a _Fields constant is missing from the switch above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-GetInfoResult argument, including null, compares unequal; matching objects go on to
    // the typed overload.
    if (that == null)
      return false;
    if (that instanceof GetInfoResult)
      return this.equals((GetInfoResult)that);
    return false;
  }

  /**
   * Strings and keypool are compared by presence first, then by value; for the ten ints both
   * presence flags are the constant true, so only values matter. Example: two objects whose
   * device_version is 0, one with bit 0 set and one without, still compare equal.
   */
  public boolean equals(GetInfoResult that) {
    if (that == null)
      return false;

    boolean this_present_issuer_name = true && this.isSetIssuer_name();
    boolean that_present_issuer_name = true && that.isSetIssuer_name();
    if (this_present_issuer_name || that_present_issuer_name) {
      if (!(this_present_issuer_name && that_present_issuer_name))
        return false;
      // Reached only when both sides are set, so neither issuer_name here can be null.
      if (!this.issuer_name.equals(that.issuer_name))
        return false;
    }

    boolean this_present_device_name = true && this.isSetDevice_name();
    boolean that_present_device_name = true && that.isSetDevice_name();
    if (this_present_device_name || that_present_device_name) {
      if (!(this_present_device_name && that_present_device_name))
        return false;
      if (!this.device_name.equals(that.device_name))
        return false;
    }

    boolean this_present_device_serial = true && this.isSetDevice_serial();
    boolean that_present_device_serial = true && that.isSetDevice_serial();
    if (this_present_device_serial || that_present_device_serial) {
      if (!(this_present_device_serial && that_present_device_serial))
        return false;
      if (!this.device_serial.equals(that.device_serial))
        return false;
    }

    // Both flags are constant true, so the next check can never return false and the comparison
    // reduces to device_version equality.
    boolean this_present_device_version = true;
    boolean that_present_device_version = true;
    if (this_present_device_version || that_present_device_version) {
      if (!(this_present_device_version && that_present_device_version))
        return false;
      if (this.device_version != that.device_version)
        return false;
    }

    boolean this_present_standard_version = true;
    boolean that_present_standard_version = true;
    if (this_present_standard_version || that_present_standard_version) {
      if (!(this_present_standard_version && that_present_standard_version))
        return false;
      if (this.standard_version != that.standard_version)
        return false;
    }

    boolean this_present_asymalg_ability = true;
    boolean that_present_asymalg_ability = true;
    if (this_present_asymalg_ability || that_present_asymalg_ability) {
      if (!(this_present_asymalg_ability && that_present_asymalg_ability))
        return false;
      if (this.asymalg_ability != that.asymalg_ability)
        return false;
    }

    boolean this_present_asymalg_ability_size = true;
    boolean that_present_asymalg_ability_size = true;
    if (this_present_asymalg_ability_size || that_present_asymalg_ability_size) {
      if (!(this_present_asymalg_ability_size && that_present_asymalg_ability_size))
        return false;
      if (this.asymalg_ability_size != that.asymalg_ability_size)
        return false;
    }

    boolean this_present_symalg_ability = true;
    boolean that_present_symalg_ability = true;
    if (this_present_symalg_ability || that_present_symalg_ability) {
      if (!(this_present_symalg_ability && that_present_symalg_ability))
        return false;
      if (this.symalg_ability != that.symalg_ability)
        return false;
    }

    boolean this_present_hashalg_ability = true;
    boolean that_present_hashalg_ability = true;
    if (this_present_hashalg_ability || that_present_hashalg_ability) {
      if (!(this_present_hashalg_ability && that_present_hashalg_ability))
        return false;
      if (this.hashalg_ability != that.hashalg_ability)
        return false;
    }

    boolean this_present_buffer_size = true;
    boolean that_present_buffer_size = true;
    if (this_present_buffer_size || that_present_buffer_size) {
      if (!(this_present_buffer_size && that_present_buffer_size))
        return false;
      if (this.buffer_size != that.buffer_size)
        return false;
    }

    boolean this_present_nState = true;
    boolean that_present_nState = true;
    if (this_present_nState || that_present_nState) {
      if (!(this_present_nState && that_present_nState))
        return false;
      if (this.nState != that.nState)
        return false;
    }

    boolean this_present_nType = true;
    boolean that_present_nType = true;
    if (this_present_nType || that_present_nType) {
      if (!(this_present_nType && that_present_nType))
        return false;
      if (this.nType != that.nType)
        return false;
    }

    boolean this_present_result = true;
    boolean that_present_result = true;
    if (this_present_result || that_present_result) {
      if (!(this_present_result && that_present_result))
        return false;
      if (this.result != that.result)
        return false;
    }

    boolean this_present_keypool = true && this.isSetKeypool();
    boolean that_present_keypool = true && that.isSetKeypool();
    if (this_present_keypool || that_present_keypool) {
      if (!(this_present_keypool && that_present_keypool))
        return false;
      // ByteBuffer.equals compares the remaining bytes of each buffer from its current position,
      // so two buffers with equal content but different positions can compare unequal.
      if (!this.keypool.equals(that.keypool))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and values in the same field order and with the same
    // presence rules as equals, so objects that equals accepts produce the same hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_issuer_name = true && (isSetIssuer_name());
    list.add(present_issuer_name);
    if (present_issuer_name)
      list.add(issuer_name);

    boolean present_device_name = true && (isSetDevice_name());
    list.add(present_device_name);
    if (present_device_name)
      list.add(device_name);

    boolean present_device_serial = true && (isSetDevice_serial());
    list.add(present_device_serial);
    if (present_device_serial)
      list.add(device_serial);

    boolean present_device_version = true;
    list.add(present_device_version);
    // The ints always add both a true flag and their value, matching equals, which also ignores
    // their isset bits.
    if (present_device_version)
      list.add(device_version);

    boolean present_standard_version = true;
    list.add(present_standard_version);
    if (present_standard_version)
      list.add(standard_version);

    boolean present_asymalg_ability = true;
    list.add(present_asymalg_ability);
    if (present_asymalg_ability)
      list.add(asymalg_ability);

    boolean present_asymalg_ability_size = true;
    list.add(present_asymalg_ability_size);
    if (present_asymalg_ability_size)
      list.add(asymalg_ability_size);

    boolean present_symalg_ability = true;
    list.add(present_symalg_ability);
    if (present_symalg_ability)
      list.add(symalg_ability);

    boolean present_hashalg_ability = true;
    list.add(present_hashalg_ability);
    if (present_hashalg_ability)
      list.add(hashalg_ability);

    boolean present_buffer_size = true;
    list.add(present_buffer_size);
    if (present_buffer_size)
      list.add(buffer_size);

    boolean present_nState = true;
    list.add(present_nState);
    if (present_nState)
      list.add(nState);

    boolean present_nType = true;
    list.add(present_nType);
    if (present_nType)
      list.add(nType);

    boolean present_result = true;
    list.add(present_result);
    if (present_result)
      list.add(result);

    boolean present_keypool = true && (isSetKeypool());
    list.add(present_keypool);
    if (present_keypool)
      list.add(keypool);

    // List.hashCode combines the element hashes in order, so swapping values between two fields
    // normally changes the result.
    return list.hashCode();
  }

  @Override
  public int compareTo(GetInfoResult other) {
    // Two instances of different runtime classes, such as a subclass, are ordered by their class
    // names instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance with issuer_name unset sorts before
    // one with it set.
    lastComparison = Boolean.valueOf(isSetIssuer_name()).compareTo(other.isSetIssuer_name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIssuer_name()) {
      lastComparison = TBaseHelper.compareTo(this.issuer_name, other.issuer_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevice_name()).compareTo(other.isSetDevice_name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_name()) {
      lastComparison = TBaseHelper.compareTo(this.device_name, other.device_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevice_serial()).compareTo(other.isSetDevice_serial());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_serial()) {
      lastComparison = TBaseHelper.compareTo(this.device_serial, other.device_serial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the isset bit decides first: with bit 0 clear on this side and set on the other, the
    // result is -1 whatever the two device_version values are.
    lastComparison = Boolean.valueOf(isSetDevice_version()).compareTo(other.isSetDevice_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_version()) {
      lastComparison = TBaseHelper.compareTo(this.device_version, other.device_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStandard_version()).compareTo(other.isSetStandard_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStandard_version()) {
      lastComparison = TBaseHelper.compareTo(this.standard_version, other.standard_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAsymalg_ability()).compareTo(other.isSetAsymalg_ability());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAsymalg_ability()) {
      lastComparison = TBaseHelper.compareTo(this.asymalg_ability, other.asymalg_ability);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAsymalg_ability_size()).compareTo(other.isSetAsymalg_ability_size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAsymalg_ability_size()) {
      lastComparison = TBaseHelper.compareTo(this.asymalg_ability_size, other.asymalg_ability_size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSymalg_ability()).compareTo(other.isSetSymalg_ability());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSymalg_ability()) {
      lastComparison = TBaseHelper.compareTo(this.symalg_ability, other.symalg_ability);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHashalg_ability()).compareTo(other.isSetHashalg_ability());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHashalg_ability()) {
      lastComparison = TBaseHelper.compareTo(this.hashalg_ability, other.hashalg_ability);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuffer_size()).compareTo(other.isSetBuffer_size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuffer_size()) {
      lastComparison = TBaseHelper.compareTo(this.buffer_size, other.buffer_size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNState()).compareTo(other.isSetNState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNState()) {
      lastComparison = TBaseHelper.compareTo(this.nState, other.nState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNType()).compareTo(other.isSetNType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNType()) {
      lastComparison = TBaseHelper.compareTo(this.nType, other.nType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResult()).compareTo(other.isSetResult());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResult()) {
      lastComparison = TBaseHelper.compareTo(this.result, other.result);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeypool()).compareTo(other.isSetKeypool());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeypool()) {
      // Reached only when keypool is set on both sides, after every earlier field has compared
      // equal.
      lastComparison = TBaseHelper.compareTo(this.keypool, other.keypool);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every presence flag and every present value matched in all fourteen fields.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so an unknown id yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Picks the serializer registered for the protocol's scheme class; for any class other than
    // the two in schemes, get returns null and the chained getScheme call throws
    // NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Write uses the same lookup, so a struct is written and read back through the matching scheme
    // only if both sides use the same protocol kind.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, null references as null and ints by value even when their
    // bit is clear; keypool is rendered by TBaseHelper.toString.
    StringBuilder sb = new StringBuilder("GetInfoResult(");
    boolean first = true;

    sb.append("issuer_name:");
    if (this.issuer_name == null) {
      sb.append("null");
    } else {
      sb.append(this.issuer_name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("device_name:");
    if (this.device_name == null) {
      sb.append("null");
    } else {
      sb.append(this.device_name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("device_serial:");
    if (this.device_serial == null) {
      sb.append("null");
    } else {
      sb.append(this.device_serial);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("device_version:");
    sb.append(this.device_version);
    first = false;
    if (!first) sb.append(", ");
    sb.append("standard_version:");
    sb.append(this.standard_version);
    first = false;
    if (!first) sb.append(", ");
    sb.append("asymalg_ability:");
    sb.append(this.asymalg_ability);
    first = false;
    if (!first) sb.append(", ");
    sb.append("asymalg_ability_size:");
    sb.append(this.asymalg_ability_size);
    first = false;
    if (!first) sb.append(", ");
    sb.append("symalg_ability:");
    sb.append(this.symalg_ability);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hashalg_ability:");
    sb.append(this.hashalg_ability);
    first = false;
    if (!first) sb.append(", ");
    sb.append("buffer_size:");
    sb.append(this.buffer_size);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nState:");
    sb.append(this.nState);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nType:");
    sb.append(this.nType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("result:");
    sb.append(this.result);
    first = false;
    if (!first) sb.append(", ");
    sb.append("keypool:");
    if (this.keypool == null) {
      sb.append("null");
    } else {
      TBaseHelper.toString(this.keypool, sb);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is declared required, so this check passes for any contents; both schemes still call
   * it, the standard scheme's read after decoding and its write before encoding.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization writes the struct with the compact protocol straight into the object stream
   * and turns a TException into IOException, as writeObject may only throw IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Decodes with the same compact protocol that writeObject used; a different protocol here
      // could not read that data back.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Creates a new standard-scheme serializer on every getScheme call; the serializer keeps no
   * state of its own.
   */
  private static class GetInfoResultStandardSchemeFactory implements SchemeFactory {
    public GetInfoResultStandardScheme getScheme() {
      return new GetInfoResultStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type, so fields can arrive in any order
   * and unknown ones can be skipped.
   */
  private static class GetInfoResultStandardScheme extends StandardScheme<GetInfoResult> {

    /**
     * Loops over fields until a STOP marker; fields absent from the input keep whatever values and
     * bits the struct already had, so reading into a used instance can mix old and new data.
     */
    public void read(TProtocol iprot, GetInfoResult struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ISSUER_NAME
            if (schemeField.type == TType.STRING) {
              struct.issuer_name = iprot.readString();
              // For String fields this call with true changes nothing; the non-null assignment
              // above is what marks the field present.
              struct.setIssuer_nameIsSet(true);
            } else { 
              // A known id arriving with an unexpected wire type is skipped, leaving the field
              // unchanged rather than failing the read.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DEVICE_NAME
            if (schemeField.type == TType.STRING) {
              struct.device_name = iprot.readString();
              struct.setDevice_nameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DEVICE_SERIAL
            if (schemeField.type == TType.STRING) {
              struct.device_serial = iprot.readString();
              struct.setDevice_serialIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DEVICE_VERSION
            if (schemeField.type == TType.I32) {
              // The decoded int goes into the public field directly and its bit is set on the next
              // line, so a value decoded as 0 still counts as set.
              struct.device_version = iprot.readI32();
              struct.setDevice_versionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STANDARD_VERSION
            if (schemeField.type == TType.I32) {
              struct.standard_version = iprot.readI32();
              struct.setStandard_versionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ASYMALG_ABILITY
            if (schemeField.type == TType.I32) {
              struct.asymalg_ability = iprot.readI32();
              struct.setAsymalg_abilityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ASYMALG_ABILITY_SIZE
            if (schemeField.type == TType.I32) {
              struct.asymalg_ability_size = iprot.readI32();
              struct.setAsymalg_ability_sizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SYMALG_ABILITY
            if (schemeField.type == TType.I32) {
              struct.symalg_ability = iprot.readI32();
              struct.setSymalg_abilityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // HASHALG_ABILITY
            if (schemeField.type == TType.I32) {
              struct.hashalg_ability = iprot.readI32();
              struct.setHashalg_abilityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // BUFFER_SIZE
            if (schemeField.type == TType.I32) {
              struct.buffer_size = iprot.readI32();
              struct.setBuffer_sizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // N_STATE
            if (schemeField.type == TType.I32) {
              struct.nState = iprot.readI32();
              struct.setNStateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // N_TYPE
            if (schemeField.type == TType.I32) {
              struct.nType = iprot.readI32();
              struct.setNTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // RESULT
            if (schemeField.type == TType.I32) {
              struct.result = iprot.readI32();
              struct.setResultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // KEYPOOL
            if (schemeField.type == TType.STRING) {
              // readBinary yields a ByteBuffer that is stored directly, without passing through
              // setKeypool or its copy step.
              struct.keypool = iprot.readBinary();
              struct.setKeypoolIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this struct does not know, for example 15, are skipped by type so the rest of
            // the struct can still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd must follow every field, including skipped ones, to keep the protocol's
        // read state in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    /**
     * Strings and keypool are written only when non-null, but all ten ints are written regardless
     * of their bits, so a reader of this output marks every int as set.
     */
    public void write(TProtocol oprot, GetInfoResult struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.issuer_name != null) {
        oprot.writeFieldBegin(ISSUER_NAME_FIELD_DESC);
        oprot.writeString(struct.issuer_name);
        oprot.writeFieldEnd();
      }
      if (struct.device_name != null) {
        oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
        oprot.writeString(struct.device_name);
        oprot.writeFieldEnd();
      }
      if (struct.device_serial != null) {
        oprot.writeFieldBegin(DEVICE_SERIAL_FIELD_DESC);
        oprot.writeString(struct.device_serial);
        oprot.writeFieldEnd();
      }
      // Written unconditionally; an unset device_version goes out as its stored value, which is 0
      // unless a value was set earlier and only its bit cleared.
      oprot.writeFieldBegin(DEVICE_VERSION_FIELD_DESC);
      oprot.writeI32(struct.device_version);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STANDARD_VERSION_FIELD_DESC);
      oprot.writeI32(struct.standard_version);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ASYMALG_ABILITY_FIELD_DESC);
      oprot.writeI32(struct.asymalg_ability);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ASYMALG_ABILITY_SIZE_FIELD_DESC);
      oprot.writeI32(struct.asymalg_ability_size);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYMALG_ABILITY_FIELD_DESC);
      oprot.writeI32(struct.symalg_ability);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HASHALG_ABILITY_FIELD_DESC);
      oprot.writeI32(struct.hashalg_ability);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BUFFER_SIZE_FIELD_DESC);
      oprot.writeI32(struct.buffer_size);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(N_STATE_FIELD_DESC);
      oprot.writeI32(struct.nState);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(N_TYPE_FIELD_DESC);
      oprot.writeI32(struct.nType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RESULT_FIELD_DESC);
      oprot.writeI32(struct.result);
      oprot.writeFieldEnd();
      if (struct.keypool != null) {
        oprot.writeFieldBegin(KEYPOOL_FIELD_DESC);
        oprot.writeBinary(struct.keypool);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list; the reader's loop breaks on it, so it must come after
      // the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a new tuple-scheme serializer per getScheme call, just as the standard factory does.
   */
  private static class GetInfoResultTupleSchemeFactory implements SchemeFactory {
    public GetInfoResultTupleScheme getScheme() {
      return new GetInfoResultTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a presence mask first, then only the present values with no ids
   * or types, so writer and reader must list the same fields in the same order.
   */
  private static class GetInfoResultTupleScheme extends TupleScheme<GetInfoResult> {

    @Override
    public void write(TProtocol prot, GetInfoResult struct) throws TException {
      // The cast assumes the protocol is a TTupleProtocol; any other protocol reaching this scheme
      // fails with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of this mask is the presence of the field with id i + 1; for ints that presence
      // comes from __isset_bitfield, not from the value.
      BitSet optionals = new BitSet();
      if (struct.isSetIssuer_name()) {
        optionals.set(0);
      }
      if (struct.isSetDevice_name()) {
        optionals.set(1);
      }
      if (struct.isSetDevice_serial()) {
        optionals.set(2);
      }
      if (struct.isSetDevice_version()) {
        optionals.set(3);
      }
      if (struct.isSetStandard_version()) {
        optionals.set(4);
      }
      if (struct.isSetAsymalg_ability()) {
        optionals.set(5);
      }
      if (struct.isSetAsymalg_ability_size()) {
        optionals.set(6);
      }
      if (struct.isSetSymalg_ability()) {
        optionals.set(7);
      }
      if (struct.isSetHashalg_ability()) {
        optionals.set(8);
      }
      if (struct.isSetBuffer_size()) {
        optionals.set(9);
      }
      if (struct.isSetNState()) {
        optionals.set(10);
      }
      if (struct.isSetNType()) {
        optionals.set(11);
      }
      if (struct.isSetResult()) {
        optionals.set(12);
      }
      if (struct.isSetKeypool()) {
        optionals.set(13);
      }
      // Writes exactly 14 mask bits; the reader requests the same count, so adding a field means
      // changing both numbers.
      oprot.writeBitSet(optionals, 14);
      // Values follow the mask in id order; unset int fields are left out entirely, unlike in the
      // standard scheme.
      if (struct.isSetIssuer_name()) {
        oprot.writeString(struct.issuer_name);
      }
      if (struct.isSetDevice_name()) {
        oprot.writeString(struct.device_name);
      }
      if (struct.isSetDevice_serial()) {
        oprot.writeString(struct.device_serial);
      }
      if (struct.isSetDevice_version()) {
        oprot.writeI32(struct.device_version);
      }
      if (struct.isSetStandard_version()) {
        oprot.writeI32(struct.standard_version);
      }
      if (struct.isSetAsymalg_ability()) {
        oprot.writeI32(struct.asymalg_ability);
      }
      if (struct.isSetAsymalg_ability_size()) {
        oprot.writeI32(struct.asymalg_ability_size);
      }
      if (struct.isSetSymalg_ability()) {
        oprot.writeI32(struct.symalg_ability);
      }
      if (struct.isSetHashalg_ability()) {
        oprot.writeI32(struct.hashalg_ability);
      }
      if (struct.isSetBuffer_size()) {
        oprot.writeI32(struct.buffer_size);
      }
      if (struct.isSetNState()) {
        oprot.writeI32(struct.nState);
      }
      if (struct.isSetNType()) {
        oprot.writeI32(struct.nType);
      }
      if (struct.isSetResult()) {
        oprot.writeI32(struct.result);
      }
      if (struct.isSetKeypool()) {
        oprot.writeBinary(struct.keypool);
      }
    }

    @Override
    public void read(TProtocol prot, GetInfoResult struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 14-bit mask, then consumes values in exactly the order the writer emitted them;
      // a skipped or reordered read would misalign every later value.
      BitSet incoming = iprot.readBitSet(14);
      if (incoming.get(0)) {
        // Only fields flagged in the mask are assigned; unflagged ones keep whatever the struct
        // already held.
        struct.issuer_name = iprot.readString();
        struct.setIssuer_nameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.device_name = iprot.readString();
        struct.setDevice_nameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.device_serial = iprot.readString();
        struct.setDevice_serialIsSet(true);
      }
      if (incoming.get(3)) {
        struct.device_version = iprot.readI32();
        struct.setDevice_versionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.standard_version = iprot.readI32();
        struct.setStandard_versionIsSet(true);
      }
      if (incoming.get(5)) {
        struct.asymalg_ability = iprot.readI32();
        struct.setAsymalg_abilityIsSet(true);
      }
      if (incoming.get(6)) {
        struct.asymalg_ability_size = iprot.readI32();
        struct.setAsymalg_ability_sizeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.symalg_ability = iprot.readI32();
        struct.setSymalg_abilityIsSet(true);
      }
      if (incoming.get(8)) {
        struct.hashalg_ability = iprot.readI32();
        struct.setHashalg_abilityIsSet(true);
      }
      if (incoming.get(9)) {
        struct.buffer_size = iprot.readI32();
        struct.setBuffer_sizeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.nState = iprot.readI32();
        struct.setNStateIsSet(true);
      }
      if (incoming.get(11)) {
        struct.nType = iprot.readI32();
        struct.setNTypeIsSet(true);
      }
      if (incoming.get(12)) {
        struct.result = iprot.readI32();
        struct.setResultIsSet(true);
      }
      if (incoming.get(13)) {
        // The binary value is assigned directly here too, bypassing setKeypool, and
        // setKeypoolIsSet(true) leaves it unchanged.
        struct.keypool = iprot.readBinary();
        struct.setKeypoolIsSet(true);
      }
    }
  }

}
