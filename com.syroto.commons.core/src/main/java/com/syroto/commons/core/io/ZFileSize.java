/*
 * Holds a size as a count of bits and converts it to and from bit and byte units on a 1024 scale.
 * Text output uses the largest requested unit whose whole count reaches limitBeforeLowerUnit, with
 * integer division truncating the figure. toStringFormat replaces %B and %b with the byte and bit
 * forms. fromFile sums the sizes in a file tree.
 */
package com.syroto.commons.core.io;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;

public class ZFileSize {

	/**
	 * Bits per byte. Every Unit stores its size in bits, so each byte unit is the matching bit
	 * unit times 8.
	 */
	public static final long B=8L;
	public final static long K = 1024L;
	public final static long M = K * K;
	public final static long G = K * K*K;



	public final static String BYTE_COUNT_PATTERN="%B";
	public final static String BIT_COUNT_PATTERN="%b";
	public final static String COMMON_FORMAT="%B / %b";

	public static enum Unit{
		BIT(1,"bits"),
		KBIT(K,"Kbits"),
		MBIT(M,"Mbits"),
		GBIT(G,"Gbits"),

		BYTE(B,"bytes"),
		KB(B*K,"KB"),
		MB(B*M,"MB"),
		GB(B*G,"GB");

		private final String literal;
		private final long bits;

		private Unit(long bits,String literal) {
			this.bits=bits;
			this.literal=literal;
		}

		@Override
		public String toString() {
			return literal;
		}

	}

	private long sizeInBits;
	/**
	 * With the default of 1, a unit is used as soon as its whole count is at least 1; with 0, the
	 * largest unit always wins.
	 */
	private long limitBeforeLowerUnit=1;

	public ZFileSize() {
		sizeInBits=0;
	}

	public ZFileSize(long size, Unit unit) {
		this();
		set(size, unit);
	}

	public ZFileSize setLimitBeforeLowerUnit(long limitBeforeLowerUnit) {
		Assert.isTrue(limitBeforeLowerUnit>=0);
		this.limitBeforeLowerUnit = limitBeforeLowerUnit;
		return this;
	}

	public ZFileSize set(long size, Unit unit) {
		this.sizeInBits=size*unit.bits;
		return this;
	}

	public ZFileSize add(ZFileSize other) {
		// Only the bit count is added; other's limitBeforeLowerUnit is ignored.
		this.sizeInBits += other.sizeInBits;
		return this;
	}

	public ZFileSize add(long size, Unit unit) {
		this.sizeInBits += size*unit.bits;
		return this;
	}

	public ZFileSize addBytes(long sizeInBytes) {
		return add(sizeInBytes, Unit.BYTE);
	}
	public long getSize(Unit unit) {
		// Integer division truncates: 1536 bytes is 1 KB.
		return sizeInBits/unit.bits;
	}

	public long getSizeInBytes(){
		return getSize(Unit.BYTE);
	}
	public String toString(Unit unit){
		return String.format("%d %s", getSize(unit), unit.literal);
	}

	public String toString_bytes(){
		return toStringAuto(Unit.GB,Unit.MB,Unit.KB,Unit.BYTE);
	}

	public String toString_bits(){
		return toStringAuto(Unit.GBIT,Unit.MBIT,Unit.KBIT,Unit.BIT);
	}
	public String toStringAuto(Unit ... units){

		List<Unit> unitList=new ArrayList<Unit>();
		for (Unit unit : units) {
			// Duplicates are dropped and the units are sorted largest first, so the order they are
			// passed in does not matter.
			if (!unitList.contains(unit)){
				unitList.add(unit);
			}
		}

		Collections.sort(unitList, new Comparator<Unit>(){

			@Override
			public int compare(Unit u1, Unit u2) {
				return Long.compare(u2.bits,u1.bits);
			}});
		for (Unit unit : unitList) {

			// Example: 3,000,000 bytes gives 0 GB, then 2 MB (3,000,000 / 1,048,576 truncated), so
			// the result is "2 MB".
			if (getSize(unit)>=limitBeforeLowerUnit){
				return toString(unit);
			}

		}

		// When no unit reaches the limit, for example at size 0, the smallest unit is used, giving
		// "0 bytes".
		return toString(unitList.get(unitList.size()-1));
	}

	@Override
	public String toString() {
		return toString_bytes();
	}

	public String toStringFormat(String format) {
		String out=format;

		if (format.contains(BYTE_COUNT_PATTERN)) {
			// Pattern.quote makes % a literal character. The replacement holds only digits and
			// unit names, so it contains no $ or \. Example: "%B / %b" for 1024 bytes gives "1 KB
			// / 8 Kbits".
			out = out.replaceAll(Pattern.quote(BYTE_COUNT_PATTERN), toString_bytes());

		}
		if (format.contains(BIT_COUNT_PATTERN)) {
			out = out.replaceAll(Pattern.quote(BIT_COUNT_PATTERN), toString_bits());

		}
		return out;
	}

	public static ZFileSize fromBytes(long sizeInBytes){
		return new ZFileSize(sizeInBytes,Unit.BYTE);
	}

	/**
	 * Folders are summed recursively. A null or missing file, or a folder that cannot be listed,
	 * gives 0.
	 */
	public static ZFileSize fromFile(File f){
		ZFileSize out=new ZFileSize();

		if (f!=null && f.exists()){

			if (f.isDirectory()){
				File[] children = f.listFiles();
				for (File child : children == null ? new File[0] : children) {
					out.add(ZFileSize.fromFile(child));
				}
			}
			else{

				out.addBytes(f.length());
			}

		}
		return out;
	}


}
