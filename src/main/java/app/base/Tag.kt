package app.base

// 마커 인터페이스
interface Tag {
	// 구현체
	object TagImpl : Tag
}
