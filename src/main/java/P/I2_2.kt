package P

/**
 * P.I2_2: a class R8 put in the material3 package that the copied Glance runtime only invokes as a
 * job factory; its identity cannot be read from the use, so it is named by that use.
 */
typealias I2_2 = Function0<Any?>
