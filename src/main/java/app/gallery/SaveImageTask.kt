package app.gallery

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import app.animation.DebugUtils
import app.main.FinishActivity
import app.review.ImageSource

import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.util.concurrent.Callable

// 최종 이미지를 갤러리에 저장하는 Callable 클래스
class SaveImageTask(
	val activity: FinishActivity, // 이미지 저장을 호출하는 액티비티
	context: Context?, // Context (생성자 인자지만 사용되지 않음)
	val gameData: ImageSource, // 최종 이미지 데이터 제공자
	val watermark: Bitmap // 이미지에 추가할 워터마크 비트맵
) : Callable<File> {
	
	/**
	 * 작업 실행 및 파일 반환
	 */
	override fun call(): File {
		val context = activity // 컨텍스트 설정
		val cg = gameData // 로컬 변수로 할당
		val bitmap = watermark // 로컬 변수로 할당
		
		// 1. 최종 비트맵 생성 및 캔버스 준비
		val basic = cg.fillBitmap!! // 기본 이미지
		// 비트맵 및 캔버스 초기화
		val result = Bitmap.createBitmap(basic.width, basic.height, basic.config)
		// Drawing goes into the new bitmap, so the base bitmap is left unchanged.
		val canvas = Canvas(result)
		
		// 2. 레이어 렌더링: 기본 이미지 -> 오버레이 -> 워터마크
		canvas.drawBitmap(basic, 0f, 0f, null) // 기본 이미지
		// Layer order matters: the overlay covers the base, and the watermark is drawn last so
		// nothing covers it.
		canvas.drawPicture(cg.document!!.renderToPicture(null)) // 오버레이
		// 워터마크를 오른쪽 하단 모서리에 그림 (20px 패딩 적용)
		canvas.drawBitmap(bitmap, (basic.width - bitmap.width - 20).toFloat(), (basic.height - bitmap.height - 20).toFloat(), null)

		// 3. 파일 경로 및 이름 설정
		val timestamp = DebugUtils.timestamp()
		val string = "$timestamp.jpg" // 이미지 파일명
		// 외부 스토리지 Pictures 디렉토리 경로 가져옴
		val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absoluteFile
		// 디렉토리가 존재하지 않으면 생성
		if (!directory.exists()) directory.mkdir()
		// The returned File only names the path. The bytes are written through the MediaStore uri
		// below.
		val file = File(directory, string) // 최종 파일 객체
		LogUtils.d("Path : ${file.absolutePath}") // 경로 로깅
		
		// 4. MediaStore(갤러리)에 파일 삽입
		val contentResolver = context.contentResolver // ContentResolver 획득
		// 파일을 갤러리에 등록하기 위한 ContentValues 설정
		val contentValues = ContentValues()
		contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, string) // 파일명
		contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg") // MIME Type
		// SDK 버전에 따른 경로 설정
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// From Android Q the provider places the image by relative path. DATA is set only on
			// older versions.
			contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
		} else {
			// 구형 SDK에서는 DATA 컬럼 사용
			contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
		}
		// MediaStore에 삽입 요청
		val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
		
		// 5. 파일 쓰기 및 완료
		if (uri != null) {
			// 출력 스트림 열기
			val stream = contentResolver.openOutputStream(uri)
			// If insert or openOutputStream gives null, nothing is written, but the File is still
			// returned.
			if (stream != null) {
				// 최종 비트맵을 JPEG 형식으로 압축 및 쓰기
				result.compress(Bitmap.CompressFormat.JPEG, 100, stream)
				stream.close() // 스트림 닫기
			}
		}
		// 생성된 파일 객체 반환
		return file
	}
}
