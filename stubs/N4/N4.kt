// Stand-in for a library's data source.
package N4

open class H_2
