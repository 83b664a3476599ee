// Stand-in for a library's provider interface.
package w2

interface b_2 { fun get(): Any? }
