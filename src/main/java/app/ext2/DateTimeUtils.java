package app.ext2;

import b20.r_2;
import b20.s_2;

import dn.k0_2;

public final class DateTimeUtils {
   @st.l_2
   public static final b20.h_2 toLocalDateTime(@st.l_2 b20.h_2 $this$toLocalDateTime) {
      k0_2.p($this$toLocalDateTime, "<this>");
      b20.f_2 instant = b20.f_2.Q($this$toLocalDateTime.J(s_2.h6));
      r_2 zone = r_2.C();
      // getClass() throws if instant is null, before D0 runs.
      instant.getClass();
      b20.h_2 localDateTime = b20.u_2.D0(instant, zone).b_5;
      k0_2.o(localDateTime, "toLocalDateTime(...)");
      return localDateTime;
   }
}
