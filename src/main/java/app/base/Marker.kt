package app.base

// 마커 인터페이스
interface Marker
