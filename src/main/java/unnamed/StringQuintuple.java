/*
 * Value tuple of five strings, any of which may be null, compared field by field.
 */
package unnamed;

import java.util.Objects;

/**
 * Tuple of 5 nullable strings.
 */
public final class StringQuintuple {
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;
   public final String fifth;

   public StringQuintuple(String first, String second, String third, String fourth, String fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StringQuintuple)) {
         return false;
      } else {
         StringQuintuple that = (StringQuintuple)other;
         // Objects.equals treats two nulls as equal and a null against a value as unequal.
         return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second) && Objects.equals(this.third, that.third) && Objects.equals(this.fourth, that.fourth) && Objects.equals(this.fifth, that.fifth);
      }
   }

   @Override
   public final int hashCode() {
      // Seeds with 17 and folds in each field with multiplier 31, counting null as 0, so equal
      // tuples hash alike. Five nulls give 17 times 31 to the fifth, 486695567, and real strings
      // may wrap on overflow.
      return ((((17 * 31 + (this.first != null?this.first.hashCode():0)) * 31 + (this.second != null?this.second.hashCode():0)) * 31 + (this.third != null?this.third.hashCode():0)) * 31 + (this.fourth != null?this.fourth.hashCode():0)) * 31 + (this.fifth != null?this.fifth.hashCode():0);
   }
}
