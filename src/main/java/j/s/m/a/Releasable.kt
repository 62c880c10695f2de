package j.s.m.a

/** Something that holds work or resources until it is released. */
interface Releasable {
    fun release()
}
