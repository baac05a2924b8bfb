/*
 * Holds the values of a signing request (a hashed flag, a key index, an ID string and a byte
 * payload) as a Thrift struct, and moves them to and from a Thrift protocol. Reads and writes go
 * through a scheme chosen by the protocol's scheme class. The standard scheme writes a header for
 * each field with ids 1 to 4, and on read it skips unknown or mistyped fields. The tuple scheme
 * writes a 4-bit presence mask and then only the set values. Presence of the two primitive fields
 * is kept in a bit field, while the string and the bytes count as present when non-null; Java
 * serialization is routed through the compact protocol.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 签名参数
 */
public class SignParam implements TBase<SignParam, SignParam._Fields>, java.io.Serializable, Cloneable, Comparable<SignParam> {
  /**
   * Struct name that the standard scheme passes to writeStructBegin before any field.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SignParam");

  /**
   * Each descriptor pairs a wire name with its Thrift type and field id. Ids 1 to 4 must agree
   * with _Fields, findByThriftId and the case labels in the standard scheme's read switch.
   */
  private static final org.apache.thrift.protocol.TField IS_HASHED_FIELD_DESC = new org.apache.thrift.protocol.TField("is_hashed", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField KEY_INDEX_FIELD_DESC = new org.apache.thrift.protocol.TField("key_index", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField SIGNID_FIELD_DESC = new org.apache.thrift.protocol.TField("signid", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField SIGNDATA_FIELD_DESC = new org.apache.thrift.protocol.TField("signdata", org.apache.thrift.protocol.TType.STRING, (short)4);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching reader and writer. read
   * and write look up getScheme() here, so a protocol reporting any other class gets null from the
   * map and a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SignParamStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SignParamTupleSchemeFactory());
  }

  /**
   * is_hashed and key_index are primitives, so whether they are set is tracked in
   * __isset_bitfield, not by null.
   */
  public boolean is_hashed; // 是否已经hash处理
  public int key_index; // 密钥索引
  /**
   * signid and signdata count as set exactly when they are non-null.
   */
  public String signid; // 签名ID
  /**
   * The byte[] setter stores a copy made with Arrays.copyOf, so later edits to the caller's array
   * do not reach this field.
   */
  public ByteBuffer signdata; // 待签名数据,字节数组

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    IS_HASHED((short)1, "is_hashed"),
    KEY_INDEX((short)2, "key_index"),
    SIGNID((short)3, "signid"),
    SIGNDATA((short)4, "signdata");

    /**
     * Filled once from every constant in the static block below; findByName returns null for any
     * name not in it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for(_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Takes the wire field id, so 3 gives SIGNID. Any id outside 1 to 4 gives null, which lets
      // callers skip fields they do not know.
      switch(fieldId) {
        case 1: // IS_HASHED
          return IS_HASHED;
        case 2: // KEY_INDEX
          return KEY_INDEX;
        case 3: // SIGNID
          return SIGNID;
        case 4: // SIGNDATA
          return SIGNDATA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if(fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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
  /**
   * Bit positions inside __isset_bitfield: bit 0 for is_hashed and bit 1 for key_index, so a value
   * of 3 means both are set.
   */
  private static final int __KEY_INDEX_ISSET_ID = 1;
  /**
   * One byte holds the flags; only the two low bits are used.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // All four fields use the DEFAULT requirement. The true flag on signdata marks its STRING type
    // as binary. The finished map is made read-only and registered against SignParam.class so it
    // can be looked up by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_HASHED, new FieldMetaData("is_hashed", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.KEY_INDEX, new FieldMetaData("key_index", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SIGNID, new FieldMetaData("signid", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SIGNDATA, new FieldMetaData("signdata", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SignParam.class, metaDataMap);
  }

  /**
   * Leaves both primitive flags clear (bitfield 0) and both references null.
   */
  public SignParam() {
  }

  /**
   * Marks both primitives as set even when given false or 0, so the tuple scheme will write them.
   */
  public SignParam(
    boolean is_hashed,
    int key_index,
    String signid,
    ByteBuffer signdata)
  {
    this();
    this.is_hashed = is_hashed;
    setIs_hashedIsSet(true);
    this.key_index = key_index;
    setKey_indexIsSet(true);
    this.signid = signid;
    this.signdata = org.apache.thrift.TBaseHelper.copyBinary(signdata);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SignParam(SignParam other) {
    // Copies the flag byte first, so the copy reports the same set or unset state for is_hashed
    // and key_index even when their values are the defaults.
    __isset_bitfield = other.__isset_bitfield;
    this.is_hashed = other.is_hashed;
    this.key_index = other.key_index;
    if (other.isSetSignid()) {
      this.signid = other.signid;
    }
    if (other.isSetSigndata()) {
      this.signdata = org.apache.thrift.TBaseHelper.copyBinary(other.signdata);
    }
  }

  public SignParam deepCopy() {
    return new SignParam(this);
  }

  @Override
  public void clear() {
    // Clears values and flags together; afterwards the tuple scheme writes an all-zero mask and no
    // values.
    setIs_hashedIsSet(false);
    this.is_hashed = false;
    setKey_indexIsSet(false);
    this.key_index = 0;
    this.signid = null;
    this.signdata = null;
  }

  public boolean isIs_hashed() {
    return this.is_hashed;
  }

  public SignParam setIs_hashed(boolean is_hashed) {
    this.is_hashed = is_hashed;
    setIs_hashedIsSet(true);
    return this;
  }

  /**
   * Clears only the flag and leaves the old value in is_hashed; the standard scheme still writes
   * that value, since it ignores the flag.
   */
  public void unsetIs_hashed() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __IS_HASHED_ISSET_ID);
  }

  /** Returns true if field is_hashed is set (has been assigned a value) and false otherwise */
  public boolean isSetIs_hashed() {
    return EncodingUtils.testBit(__isset_bitfield, __IS_HASHED_ISSET_ID);
  }

  public void setIs_hashedIsSet(boolean value) {
    // setBit with false clears bit 0, the same effect as unsetIs_hashed.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __IS_HASHED_ISSET_ID, value);
  }

  public int getKey_index() {
    return this.key_index;
  }

  public SignParam setKey_index(int key_index) {
    this.key_index = key_index;
    setKey_indexIsSet(true);
    return this;
  }

  public void unsetKey_index() {
    // Same as unsetIs_hashed but for bit 1; key_index keeps its last value.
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

  public SignParam setSignid(String signid) {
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

  /**
   * Passing true does nothing, because presence is read from the reference; a null signid stays
   * unset.
   */
  public void setSignidIsSet(boolean value) {
    if (!value) {
      this.signid = null;
    }
  }

  public byte[] getSigndata() {
    // Before returning, stores the result of TBaseHelper.rightSize back into the field, so calling
    // this getter can reassign signdata. The returned value is that buffer's whole backing array.
    setSigndata(org.apache.thrift.TBaseHelper.rightSize(signdata));
    return signdata == null ? null : signdata.array();
  }

  public ByteBuffer bufferForSigndata() {
    return org.apache.thrift.TBaseHelper.copyBinary(signdata);
  }

  public SignParam setSigndata(byte[] signdata) {
    // Null clears the field. Otherwise the bytes are copied, so a caller that fills a 16-byte
    // array and then edits it leaves the stored payload unchanged.
    this.signdata = signdata == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(signdata, signdata.length));
    return this;
  }

  public SignParam setSigndata(ByteBuffer signdata) {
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
    if (!value) {
      this.signdata = null;
    }
  }

  /**
   * A null value unsets the field. A non-null value is cast to the field's boxed type, so passing
   * the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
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
        // Only a ByteBuffer is accepted here; a byte[] value fails the cast.
        setSigndata((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed. SIGNDATA goes through getSigndata, so it returns a byte[] and may
   * reassign the field.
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

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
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
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SignParam)
      return this.equals((SignParam)that);
    return false;
  }

  public boolean equals(SignParam that) {
    if (that == null)
      return false;

    // Both primitives are always treated as present, so their values are compared whatever their
    // flags say. A fresh struct and one whose key_index was explicitly set to 0 compare equal.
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

    boolean this_present_signid = true && this.isSetSignid();
    boolean that_present_signid = true && that.isSetSignid();
    if (this_present_signid || that_present_signid) {
      if (!(this_present_signid && that_present_signid))
        return false;
      // signid is compared with String.equals and signdata with ByteBuffer.equals, which compares
      // the remaining bytes of each buffer.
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

    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals: a presence marker and then the value for each field, with
    // both primitives always included, so structs that equal each other hash alike.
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

    return list.hashCode();
  }

  @Override
  public int compareTo(SignParam other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // Ordering checks the set flags before values. An unset field sorts before a set one, because
    // false compares below true, and values are compared only when both sides have the field set.
    // So a fresh struct sorts before one whose key_index was set to 0.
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the factory by the protocol's scheme class and builds a new scheme object on each
    // call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Primitives are printed whatever their flags say. signdata is rendered through
    // TBaseHelper.toString, and a null reference prints as the word null.
    StringBuilder sb = new StringBuilder("SignParam(");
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
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so no field is required; both schemes still call it, read after consuming
   * fields and write before emitting any.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct body with the Thrift compact protocol over the object
   * stream, and wraps any TException in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so reset the isset flags.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SignParamStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call returns a new scheme; no state is shared between calls.
     */
    public SignParamStandardScheme getScheme() {
      return new SignParamStandardScheme();
    }
  }

  private static class SignParamStandardScheme extends StandardScheme<SignParam> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SignParam struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. A known id is taken only when its wire type
      // matches; otherwise the value is skipped, so id 2 sent as a string leaves key_index
      // untouched. Unknown ids are skipped the same way.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_HASHED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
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
              // A no-op for true; the non-null string read above is what marks signid as present.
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
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field header, whether read or skipped, is closed before the next one is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SignParam struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // is_hashed and key_index are written every time, even when unset, carrying their current
      // values. signid and signdata are written only when non-null, then the stop marker ends the
      // struct.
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
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SignParamTupleSchemeFactory implements SchemeFactory {
    public SignParamTupleScheme getScheme() {
      return new SignParamTupleScheme();
    }
  }

  private static class SignParamTupleScheme extends TupleScheme<SignParam> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SignParam struct) throws org.apache.thrift.TException {
      // The cast assumes the tuple scheme is only reached through a TTupleProtocol. Any other
      // protocol class throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the mask stands for field id i+1. For example, with only key_index and signdata
      // set, bits 1 and 3 are set and the values that follow are an I32 and then the binary.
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
      // The width 4 must match readBitSet(4) on the reading side, or the values that follow would
      // be misread.
      oprot.writeBitSet(optionals, 4);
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
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SignParam struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Values are read in id order, right after the mask, matching the write order. A field whose
      // bit is clear is not touched, so it keeps whatever value the struct already held.
      BitSet incoming = iprot.readBitSet(4);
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
        // The non-null buffer marks signdata present, so the call below only keeps the pattern of
        // the other fields.
        struct.signdata = iprot.readBinary();
        struct.setSigndataIsSet(true);
      }
    }
  }

}
