// Stand-in for an obfuscated library's data source.
package N4

open class H_2
