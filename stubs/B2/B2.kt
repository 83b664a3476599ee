// Stand-in for a library's provider.
package B2

interface y_2 { fun get(): Any? }
