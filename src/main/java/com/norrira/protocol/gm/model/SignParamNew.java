/*
 * Holds five values (a boolean, an int, a string and two byte buffers) and converts them to and
 * from Apache Thrift protocols. The values live in public fields. Presence of the boolean and int
 * is tracked in a small bitfield, and presence of the object fields by being non-null. read and
 * write look up the protocol's scheme class in a static map and hand the struct to one of two
 * nested codecs: a standard one that tags every value with its field id, or a tuple one that
 * writes a presence bitmask followed by bare values. Java serialization is routed through the same
 * write and read over a compact protocol.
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class SignParamNew implements org.apache.thrift.TBase<SignParamNew, SignParamNew._Fields>, java.io.Serializable, Cloneable, Comparable<SignParamNew> {
  /**
   * Struct name passed to writeStructBegin by the standard writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SignParamNew");

  /**
   * Each descriptor pairs a wire name and type with a numeric id (1 to 5). The standard reader
   * matches incoming ids against the same numbers in its switch, so an id must change in both
   * places together. The two binary fields travel as TType.STRING.
   */
  private static final org.apache.thrift.protocol.TField IS_HASHED_FIELD_DESC = new org.apache.thrift.protocol.TField("is_hashed", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField KEY_INDEX_FIELD_DESC = new org.apache.thrift.protocol.TField("key_index", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField SIGNID_FIELD_DESC = new org.apache.thrift.protocol.TField("signid", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField SIGNDATA_FIELD_DESC = new org.apache.thrift.protocol.TField("signdata", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField SIGN_PUB_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("sign_pub_key", org.apache.thrift.protocol.TType.STRING, (short)5);

  /**
   * Only the standard and tuple scheme classes are registered. read and write fetch the factory
   * here using the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SignParamNewStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SignParamNewTupleSchemeFactory());
  }

  /**
   * These fields can be assigned directly. A direct assignment to is_hashed or key_index does not
   * touch the presence bits, whereas the setters below do.
   */
  public boolean is_hashed;
  public int key_index;
  public String signid;
  public ByteBuffer signdata;
  public ByteBuffer sign_pub_key;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Constants pair each Thrift id with its wire name. byName is filled from every constant's
     * getFieldName in the static block below, so it always covers all five.
     */
    IS_HASHED((short)1, "is_hashed"),
    KEY_INDEX((short)2, "key_index"),
    SIGNID((short)3, "signid"),
    SIGNDATA((short)4, "signdata"),
    SIGN_PUB_KEY((short)5, "sign_pub_key");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Numbers here mirror the ids in the field descriptors. Any other id, for example 6 or 0,
      // yields null; fieldForId passes that straight through.
      switch(fieldId) {
        case 1: // IS_HASHED
          return IS_HASHED;
        case 2: // KEY_INDEX
          return KEY_INDEX;
        case 3: // SIGNID
          return SIGNID;
        case 4: // SIGNDATA
          return SIGNDATA;
        case 5: // SIGN_PUB_KEY
          return SIGN_PUB_KEY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id fails fast. For example, 9 gives "Field 9
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Keys are the exact wire names with underscores, for example "key_index" maps to KEY_INDEX.
      // HashMap lookup is case-sensitive, so "KEY_INDEX" returns null.
      return byName.get(name);
    }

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
  private static final int __IS_HASHED_ISSET_ID = 0;
  private static final int __KEY_INDEX_ISSET_ID = 1;
  /**
   * Bit 0 records whether is_hashed is set and bit 1 whether key_index is set, so both set gives
   * the value 3. The object fields need no bit because null means absent.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap keyed by _Fields. The trailing true on signdata and sign_pub_key marks
    // those STRING entries as binary. The finished map is wrapped unmodifiable and registered
    // under this class with FieldMetaData.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_HASHED, new org.apache.thrift.meta_data.FieldMetaData("is_hashed", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.KEY_INDEX, new org.apache.thrift.meta_data.FieldMetaData("key_index", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SIGNID, new org.apache.thrift.meta_data.FieldMetaData("signid", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SIGNDATA, new org.apache.thrift.meta_data.FieldMetaData("signdata", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    tmpMap.put(_Fields.SIGN_PUB_KEY, new org.apache.thrift.meta_data.FieldMetaData("sign_pub_key", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SignParamNew.class, metaDataMap);
  }

  public SignParamNew() {
  }

  /**
   * Both primitives are marked set here even when false or 0 is passed. The buffers go through
   * copyBinary, so the struct does not hold the caller's ByteBuffer objects.
   */
  public SignParamNew(
    boolean is_hashed,
    int key_index,
    String signid,
    ByteBuffer signdata,
    ByteBuffer sign_pub_key)
  {
    this();
    this.is_hashed = is_hashed;
    setIs_hashedIsSet(true);
    this.key_index = key_index;
    setKey_indexIsSet(true);
    this.signid = signid;
    this.signdata = org.apache.thrift.TBaseHelper.copyBinary(signdata);
    this.sign_pub_key = org.apache.thrift.TBaseHelper.copyBinary(sign_pub_key);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SignParamNew(SignParamNew other) {
    // The bitfield is copied first so the primitives keep their presence state. The String is
    // shared because it is immutable, while the binary buffers are duplicated.
    __isset_bitfield = other.__isset_bitfield;
    this.is_hashed = other.is_hashed;
    this.key_index = other.key_index;
    if (other.isSetSignid()) {
      this.signid = other.signid;
    }
    if (other.isSetSigndata()) {
      this.signdata = org.apache.thrift.TBaseHelper.copyBinary(other.signdata);
    }
    if (other.isSetSign_pub_key()) {
      this.sign_pub_key = org.apache.thrift.TBaseHelper.copyBinary(other.sign_pub_key);
    }
  }

  public SignParamNew deepCopy() {
    // Delegates to the copy constructor, so the two stay independent for the binary fields.
    return new SignParamNew(this);
  }

  @Override
  public void clear() {
    // Afterwards isSet reports false for all five fields and the primitives hold their Java
    // defaults.
    setIs_hashedIsSet(false);
    this.is_hashed = false;
    setKey_indexIsSet(false);
    this.key_index = 0;
    this.signid = null;
    this.signdata = null;
    this.sign_pub_key = null;
  }

  public boolean isIs_hashed() {
    return this.is_hashed;
  }

  /**
   * Returns this so setters chain, for example new
   * SignParamNew().setIs_hashed(true).setKey_index(2).
   */
  public SignParamNew setIs_hashed(boolean is_hashed) {
    this.is_hashed = is_hashed;
    setIs_hashedIsSet(true);
    return this;
  }

  public void unsetIs_hashed() {
    // Clears only the presence bit; is_hashed keeps its value. The standard writer still emits
    // that value because it writes the boolean unconditionally.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __IS_HASHED_ISSET_ID);
  }

  /** Returns true if field is_hashed is set (has been assigned a value) and false otherwise */
  public boolean isSetIs_hashed() {
    return EncodingUtils.testBit(__isset_bitfield, __IS_HASHED_ISSET_ID);
  }

  public void setIs_hashedIsSet(boolean value) {
    // Used by both readers after decoding a value. Passing false has the same effect as
    // unsetIs_hashed.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __IS_HASHED_ISSET_ID, value);
  }

  public int getKey_index() {
    return this.key_index;
  }

  public SignParamNew setKey_index(int key_index) {
    this.key_index = key_index;
    setKey_indexIsSet(true);
    return this;
  }

  public void unsetKey_index() {
    // Clears bit 1 only. key_index itself is not reset to 0.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __KEY_INDEX_ISSET_ID);
  }

  /** Returns true if field key_index is set (has been assigned a value) and false otherwise */
  public boolean isSetKey_index() {
    return EncodingUtils.testBit(__isset_bitfield, __KEY_INDEX_ISSET_ID);
  }

  public void setKey_indexIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __KEY_INDEX_ISSET_ID, value);
  }

  public String getSignid() {
    return this.signid;
  }

  public SignParamNew setSignid(String signid) {
    this.signid = signid;
    return this;
  }

  public void unsetSignid() {
    this.signid = null;
  }

  /** Returns true if field signid is set (has been assigned a value) and false otherwise */
  public boolean isSetSignid() {
    return this.signid != null;
  }

  public void setSignidIsSet(boolean value) {
    // true has no effect because presence is derived from non-null; only false changes state, by
    // nulling the field.
    if (!value) {
      this.signid = null;
    }
  }

  public byte[] getSigndata() {
    // Replaces the stored buffer with a right-sized copy so that array() returns exactly the data
    // bytes. The array returned is the backing array of the newly stored buffer, not an extra
    // copy.
    setSigndata(org.apache.thrift.TBaseHelper.rightSize(signdata));
    return signdata == null ? null : signdata.array();
  }

  public ByteBuffer bufferForSigndata() {
    // Hands out a copy, so moving its position or limit leaves the stored buffer as it was.
    return org.apache.thrift.TBaseHelper.copyBinary(signdata);
  }

  public SignParamNew setSigndata(byte[] signdata) {
    // The byte[] is copied with Arrays.copyOf before wrapping, so later edits to the caller's
    // array do not reach the struct. null clears the field.
    this.signdata = signdata == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(signdata, signdata.length));
    return this;
  }

  public SignParamNew setSigndata(ByteBuffer signdata) {
    this.signdata = org.apache.thrift.TBaseHelper.copyBinary(signdata);
    return this;
  }

  public void unsetSigndata() {
    this.signdata = null;
  }

  /** Returns true if field signdata is set (has been assigned a value) and false otherwise */
  public boolean isSetSigndata() {
    return this.signdata != null;
  }

  public void setSigndataIsSet(boolean value) {
    // Mirrors setSignidIsSet: only false has an effect.
    if (!value) {
      this.signdata = null;
    }
  }

  public byte[] getSign_pub_key() {
    // Works like getSigndata: the stored key buffer is swapped for a right-sized copy and that
    // copy's backing array is returned.
    setSign_pub_key(org.apache.thrift.TBaseHelper.rightSize(sign_pub_key));
    return sign_pub_key == null ? null : sign_pub_key.array();
  }

  public ByteBuffer bufferForSign_pub_key() {
    return org.apache.thrift.TBaseHelper.copyBinary(sign_pub_key);
  }

  public SignParamNew setSign_pub_key(byte[] sign_pub_key) {
    // Same copy-then-wrap rule as the byte[] form of setSigndata.
    this.sign_pub_key = sign_pub_key == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(sign_pub_key, sign_pub_key.length));
    return this;
  }

  public SignParamNew setSign_pub_key(ByteBuffer sign_pub_key) {
    this.sign_pub_key = org.apache.thrift.TBaseHelper.copyBinary(sign_pub_key);
    return this;
  }

  public void unsetSign_pub_key() {
    this.sign_pub_key = null;
  }

  /** Returns true if field sign_pub_key is set (has been assigned a value) and false otherwise */
  public boolean isSetSign_pub_key() {
    return this.sign_pub_key != null;
  }

  public void setSign_pub_keyIsSet(boolean value) {
    if (!value) {
      this.sign_pub_key = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast to the field's boxed type. The binary
    // cases accept only a ByteBuffer here, so passing a byte[] ends in a ClassCastException.
    switch (field) {
    case IS_HASHED:
      if (value == null) {
        unsetIs_hashed();
      } else {
        setIs_hashed((Boolean)value);
      }
      break;

    case KEY_INDEX:
      if (value == null) {
        unsetKey_index();
      } else {
        setKey_index((Integer)value);
      }
      break;

    case SIGNID:
      if (value == null) {
        unsetSignid();
      } else {
        setSignid((String)value);
      }
      break;

    case SIGNDATA:
      if (value == null) {
        unsetSigndata();
      } else {
        setSigndata((ByteBuffer)value);
      }
      break;

    case SIGN_PUB_KEY:
      if (value == null) {
        unsetSign_pub_key();
      } else {
        setSign_pub_key((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * The primitives are autoboxed and returned even when their presence bit is clear. The binary
   * cases return byte[] through the getters, which right-size the stored buffer as a side effect.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_HASHED:
      return isIs_hashed();

    case KEY_INDEX:
      return getKey_index();

    case SIGNID:
      return getSignid();

    case SIGNDATA:
      return getSigndata();

    case SIGN_PUB_KEY:
      return getSign_pub_key();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, which would otherwise throw on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_HASHED:
      return isSetIs_hashed();
    case KEY_INDEX:
      return isSetKey_index();
    case SIGNID:
      return isSetSignid();
    case SIGNDATA:
      return isSetSigndata();
    case SIGN_PUB_KEY:
      return isSetSign_pub_key();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a SignParamNew, including null, compares unequal.
    if (that == null)
      return false;
    if (that instanceof SignParamNew)
      return this.equals((SignParamNew)that);
    return false;
  }

  public boolean equals(SignParamNew that) {
    if (that == null)
      return false;

    // The boolean and the int count as present on both sides, so their values are compared
    // regardless of the bitfield. An unset key_index of 0 equals a set 0.
    boolean this_present_is_hashed = true;
    boolean that_present_is_hashed = true;
    if (this_present_is_hashed || that_present_is_hashed) {
      if (!(this_present_is_hashed && that_present_is_hashed))
        return false;
      if (this.is_hashed != that.is_hashed)
        return false;
    }

    boolean this_present_key_index = true;
    boolean that_present_key_index = true;
    if (this_present_key_index || that_present_key_index) {
      if (!(this_present_key_index && that_present_key_index))
        return false;
      if (this.key_index != that.key_index)
        return false;
    }

    // For object fields, both absent counts as equal, and exactly one absent returns false. Only
    // when both are present are the values compared; ByteBuffer.equals looks at the remaining
    // bytes.
    boolean this_present_signid = true && this.isSetSignid();
    boolean that_present_signid = true && that.isSetSignid();
    if (this_present_signid || that_present_signid) {
      if (!(this_present_signid && that_present_signid))
        return false;
      if (!this.signid.equals(that.signid))
        return false;
    }

    boolean this_present_signdata = true && this.isSetSigndata();
    boolean that_present_signdata = true && that.isSetSigndata();
    if (this_present_signdata || that_present_signdata) {
      if (!(this_present_signdata && that_present_signdata))
        return false;
      if (!this.signdata.equals(that.signdata))
        return false;
    }

    boolean this_present_sign_pub_key = true && this.isSetSign_pub_key();
    boolean that_present_sign_pub_key = true && that.isSetSign_pub_key();
    if (this_present_sign_pub_key || that_present_sign_pub_key) {
      if (!(this_present_sign_pub_key && that_present_sign_pub_key))
        return false;
      if (!this.sign_pub_key.equals(that.sign_pub_key))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence flag, then its value when present, in the same order and with the
    // same presence rules as equals. Equal structs therefore give equal lists and equal
    // List.hashCode results.
    List<Object> list = new ArrayList<Object>();

    boolean present_is_hashed = true;
    list.add(present_is_hashed);
    if (present_is_hashed)
      list.add(is_hashed);

    boolean present_key_index = true;
    list.add(present_key_index);
    if (present_key_index)
      list.add(key_index);

    boolean present_signid = true && (isSetSignid());
    list.add(present_signid);
    if (present_signid)
      list.add(signid);

    boolean present_signdata = true && (isSetSigndata());
    list.add(present_signdata);
    if (present_signdata)
      list.add(signdata);

    boolean present_sign_pub_key = true && (isSetSign_pub_key());
    list.add(present_sign_pub_key);
    if (present_sign_pub_key)
      list.add(sign_pub_key);

    return list.hashCode();
  }

  @Override
  public int compareTo(SignParamNew other) {
    // Different classes are ordered by class name. Otherwise fields are compared in id order and
    // the first difference decides.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, and unset sorts before set because false precedes true.
    // For example, a struct with key_index unset orders before one with key_index set, whatever
    // the numbers are.
    lastComparison = Boolean.valueOf(isSetIs_hashed()).compareTo(other.isSetIs_hashed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIs_hashed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.is_hashed, other.is_hashed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKey_index()).compareTo(other.isSetKey_index());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey_index()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.key_index, other.key_index);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignid()).compareTo(other.isSetSignid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signid, other.signid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSigndata()).compareTo(other.isSetSigndata());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSigndata()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signdata, other.signdata);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSign_pub_key()).compareTo(other.isSetSign_pub_key());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSign_pub_key()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sign_pub_key, other.sign_pub_key);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Unknown ids give null rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's getScheme() result picks the codec from the schemes map; the chosen scheme
    // fills this struct in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same dispatch as read, in the writing direction.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Primitives are printed as they are, null object fields as "null", and the binary fields
    // through TBaseHelper.toString. The first flag is cleared after each entry, so ", " goes
    // between consecutive fields.
    StringBuilder sb = new StringBuilder("SignParamNew(");
    boolean first = true;

    sb.append("is_hashed:");
    sb.append(this.is_hashed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("key_index:");
    sb.append(this.key_index);
    first = false;
    if (!first) sb.append(", ");
    sb.append("signid:");
    if (this.signid == null) {
      sb.append("null");
    } else {
      sb.append(this.signid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("signdata:");
    if (this.signdata == null) {
      sb.append("null");
    } else {
      org.apache.thrift.TBaseHelper.toString(this.signdata, sb);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sign_pub_key:");
    if (this.sign_pub_key == null) {
      sb.append("null");
    } else {
      org.apache.thrift.TBaseHelper.toString(this.sign_pub_key, sb);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization stores the compact-protocol encoding instead of the default field
      // layout. A compact protocol reports the standard scheme, so the tagged-field writer runs.
      // Thrift failures are rethrown as IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Decodes with the same compact encoding that writeObject produced; a TException surfaces as
      // IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SignParamNewStandardSchemeFactory implements SchemeFactory {
    public SignParamNewStandardScheme getScheme() {
      // Returns a new scheme object on every call.
      return new SignParamNewStandardScheme();
    }
  }

  private static class SignParamNewStandardScheme extends StandardScheme<SignParamNew> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SignParamNew struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP marker. A known id is accepted only when its wire type
      // matches, and wrong types and unknown ids are skipped, so input carrying extra fields still
      // decodes. Fields missing from the input keep whatever values the struct already held,
      // because nothing is cleared first.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_HASHED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Stores the value and then sets the presence bit; assigning the public field alone
              // would leave isSetIs_hashed false.
              struct.is_hashed = iprot.readBool();
              struct.setIs_hashedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // KEY_INDEX
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.key_index = iprot.readI32();
              struct.setKey_indexIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SIGNID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.signid = iprot.readString();
              struct.setSignidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SIGNDATA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.signdata = iprot.readBinary();
              struct.setSigndataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SIGN_PUB_KEY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sign_pub_key = iprot.readBinary();
              struct.setSign_pub_keyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called once per field, including skipped ones, to keep the protocol's field framing in
        // step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SignParamNew struct) throws org.apache.thrift.TException {
      // is_hashed and key_index are always written, even when their bits are clear. The object
      // fields are written only when non-null.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(IS_HASHED_FIELD_DESC);
      oprot.writeBool(struct.is_hashed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(KEY_INDEX_FIELD_DESC);
      oprot.writeI32(struct.key_index);
      oprot.writeFieldEnd();
      if (struct.signid != null) {
        oprot.writeFieldBegin(SIGNID_FIELD_DESC);
        oprot.writeString(struct.signid);
        oprot.writeFieldEnd();
      }
      if (struct.signdata != null) {
        oprot.writeFieldBegin(SIGNDATA_FIELD_DESC);
        oprot.writeBinary(struct.signdata);
        oprot.writeFieldEnd();
      }
      if (struct.sign_pub_key != null) {
        oprot.writeFieldBegin(SIGN_PUB_KEY_FIELD_DESC);
        oprot.writeBinary(struct.sign_pub_key);
        oprot.writeFieldEnd();
      }
      // The reader's loop stops only on this STOP marker, so it must come last.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SignParamNewTupleSchemeFactory implements SchemeFactory {
    public SignParamNewTupleScheme getScheme() {
      return new SignParamNewTupleScheme();
    }
  }

  private static class SignParamNewTupleScheme extends TupleScheme<SignParamNew> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SignParamNew struct) throws org.apache.thrift.TException {
      // First writes a five-bit presence mask, where bit i stands for field id i+1, and then only
      // the present values in id order. For example, with only key_index and signid set, bits 1
      // and 2 are written, followed by an int and a string.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetIs_hashed()) {
        optionals.set(0);
      }
      if (struct.isSetKey_index()) {
        optionals.set(1);
      }
      if (struct.isSetSignid()) {
        optionals.set(2);
      }
      if (struct.isSetSigndata()) {
        optionals.set(3);
      }
      if (struct.isSetSign_pub_key()) {
        optionals.set(4);
      }
      // The width 5 must match readBitSet(5) in read; no field ids go on the wire, so both sides
      // depend on this fixed order.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetIs_hashed()) {
        oprot.writeBool(struct.is_hashed);
      }
      if (struct.isSetKey_index()) {
        oprot.writeI32(struct.key_index);
      }
      if (struct.isSetSignid()) {
        oprot.writeString(struct.signid);
      }
      if (struct.isSetSigndata()) {
        oprot.writeBinary(struct.signdata);
      }
      if (struct.isSetSign_pub_key()) {
        oprot.writeBinary(struct.sign_pub_key);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SignParamNew struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Decodes in exactly the order write produced and sets presence for each value read. Fields
      // whose bit is clear keep their current values.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.is_hashed = iprot.readBool();
        struct.setIs_hashedIsSet(true);
      }
      if (incoming.get(1)) {
        struct.key_index = iprot.readI32();
        struct.setKey_indexIsSet(true);
      }
      if (incoming.get(2)) {
        struct.signid = iprot.readString();
        struct.setSignidIsSet(true);
      }
      if (incoming.get(3)) {
        struct.signdata = iprot.readBinary();
        struct.setSigndataIsSet(true);
      }
      if (incoming.get(4)) {
        struct.sign_pub_key = iprot.readBinary();
        struct.setSign_pub_keyIsSet(true);
      }
    }
  }

}
